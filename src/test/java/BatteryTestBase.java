import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;

/**
 * Tests run in target/testrun with stubs/ first on the PATH; stubs/wmic answers from battery.txt
 * there. Each test starts from the shipped settings and empty folders.
 */
public abstract class BatteryTestBase
{
	@Before
	public void settings() throws IOException
	{
		Client.loadsettings(System.getProperty("basedir")+"/client.xml");
		for(String dir : new String[]{PropertyFileValues.destination_dir,PropertyFileValues.archivefile,PropertyFileValues.logfiles})
		{
			File folder=new File(dir);
			folder.mkdirs();
			for(File f : folder.listFiles())
				f.delete();
		}
	}

	// full capacity is always 40000 mWh
	static void battery(boolean ac,long remaining) throws IOException
	{
		write("battery.txt","PowerOnline="+(ac ? "TRUE" : "FALSE")+"\r\nRemainingCapacity="+remaining+"\r\n\r\nFullChargedCapacity=40000\r\n");
	}

	static void write(String file,String text) throws IOException
	{
		FileWriter fw=new FileWriter(file);
		fw.write(text);
		fw.close();
	}

	static String read(String file) throws IOException
	{
		return new String(Files.readAllBytes(new File(file).toPath()));
	}

	static String daylog(SystemParametersBean reading) throws IOException
	{
		return read(PropertyFileValues.destination_dir+"/Logger_"+reading.getDate().substring(0,10));
	}
}
