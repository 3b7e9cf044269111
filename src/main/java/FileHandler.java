/*
 * Moves a file from destination_dir into the directory named destination_dir plus "Archive",
 * printing a message if the rename fails.
 */
import java.io.File;

public class FileHandler
{

  public static void moveFileToArchive(String file_name)
  {
	File file = new File(PropertyFileValues.destination_dir+"/"+file_name);
    File dir = new File(PropertyFileValues.destination_dir+"Archive");
    boolean success = file.renameTo(new File(dir, file.getName()));
    if (!success) 
    {
    	System.out.println("Unable to move file!");
    }
  }
}
