/*
 * Generates network load for a given time by repeatedly downloading a randomly chosen page with
 * wget into a webpages directory, then sleeping and deleting that directory. The level sets the
 * gap between downloads: 120 s for 0.25, 60 s for 0.5, 30 s for 0.75 and 15 s for 1, and any other
 * value does nothing. Levels are compared with ==, so callers must pass these exact values.
 */
import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.Timer;

public class NetworkTask extends Application
{
	/**
	 * Ten candidate pages; each download picks one at random.
	 */
	String[] webpages=new String[10];
	
	public NetworkTask()
	{
		webpages[0]="http://www.cnn.com";
		webpages[1]="http://www.ndtv.com";
		webpages[2]="http://www.indiatimes.com";
		webpages[3]="http://www.cnbc.com";
		webpages[4]="http://www.samachar.com";
		webpages[5]="http://tvnz.co.nz";
		webpages[6]="http://www.wwltv.com";
		webpages[7]="http://www.timeofindia.com";
		webpages[8]="http://www.wsdu.com";
		webpages[9]="www.nytimes.com";
		
		
			
	}
	
	public void runapplication(double params,long time) throws IOException, InterruptedException
	{
		
		// Only sleep time is added to intervalsleep, so download time is not counted. This branch
		// tests < while the others test <=: with 120000 ms, 0.25 runs once, 0.5 three times, 0.75
		// five times and 1 nine times.
		if(params == 0.25)
		{
			long intervalsleep=0;
		while(intervalsleep < time)
		{
			System.out.println("Started download");

		Random rand=new Random();
		int index=(Math.abs(rand.nextInt()))%webpages.length;
		String filename=webpages[index];
		Runtime rexec= Runtime.getRuntime();
		String [ ] commands={"wget","-P","webpages",filename};
		Process proc=rexec.exec(commands);

	
		Timer timer=new Timer();
		// A killtask built with the process is scheduled 10 seconds out, and the timer is
		// cancelled once waitFor returns, so the task only runs if the download is still going
		// after 10 seconds.
		timer.schedule(new killtask(proc), 10*1000);
		
		proc.waitFor();
		timer.cancel();
		System.out.println("Downloaded "+filename);
		intervalsleep=intervalsleep+(120*1000);
		
		Thread.sleep(120*1000);
		// The directory is removed after every download, so each iteration starts with no saved
		// pages.
		boolean success=deleteDirectory(new File("webpages"));
		if(success)
		{
			System.out.println("Deleted the webpages");
		}
		else
		{
		System.out.println("Could not delete the webpages");
		}
		
	}
		}
	
		else if(params == 0.5)
		{
			long intervalsleep=0;
			while(intervalsleep <= time)
			{
	
			Random rand=new Random();
			int index=(Math.abs(rand.nextInt()))%webpages.length;
			String filename=webpages[index];
			Runtime rexec= Runtime.getRuntime();
			String [ ] commands={"wget","-P","webpages",filename};
			Process proc=rexec.exec(commands);

		
			Timer timer=new Timer();
			timer.schedule(new killtask(proc), 10*1000);
			
			proc.waitFor();
			timer.cancel();
			System.out.println("Downloaded "+filename);
			intervalsleep=intervalsleep+(60*1000);
			
			Thread.sleep(60*1000);
			boolean success=deleteDirectory(new File("webpages"));
			if(success)
			{
				System.out.println("Deleted the webpages");
			}
			else
			{
				System.out.println("Could not delete the webpages");
			}
	
			}

		}
		
	else if(params == 0.75)
	{
		long intervalsleep=0;
		while(intervalsleep<=time)
		{
	
			Random rand=new Random();
		int index=(Math.abs(rand.nextInt()))%webpages.length;
		String filename=webpages[index];
		Runtime rexec= Runtime.getRuntime();
		String [ ] commands={"wget","-P","webpages",filename};
		Process proc=rexec.exec(commands);

	
		Timer timer=new Timer();
		timer.schedule(new killtask(proc), 10*1000);
		
		proc.waitFor();
		timer.cancel();
		intervalsleep=intervalsleep+(30*1000);

		System.out.println("Downloaded "+filename);
		Thread.sleep((30*1000));
		boolean success=deleteDirectory(new File("webpages"));
		if(success)
		{
			System.out.println("Deleted the webpages");
		}
		else
		{
			System.out.println("Could not delete the webpages");
		}

		}

		}
	
	else if(params == 1)
	{
		long intervalsleep=0;
		while(intervalsleep <=time)
		{
	
			Random rand=new Random();
		int index=(Math.abs(rand.nextInt()))%webpages.length;
		String filename=webpages[index];
		Runtime rexec= Runtime.getRuntime();
		String [ ] commands={"wget","-P","webpages",filename};
		Process proc=rexec.exec(commands);

	
		Timer timer=new Timer();
		timer.schedule(new killtask(proc), 10*1000);
		
		proc.waitFor();
		timer.cancel();
		intervalsleep=intervalsleep+(15*1000);
		System.out.println("Downloaded "+filename);
		Thread.sleep((15*1000));
		boolean success=deleteDirectory(new File("webpages"));
		if(success)
		{
			System.out.println("Deleted the webpages");
		}
		else
		{
			System.out.println("Could not delete the webpages");
		}

		}

		}
	

		
	}
	
	/**
	 * Deletes children depth-first, ignoring their results; the return value only reports whether
	 * path itself was removed, so it is false when path is absent or a child could not be deleted.
	 * If path exists it must be a directory, since listFiles returns null for a plain file.
	 */
	public  boolean deleteDirectory(File path) 
	{
		if (path.exists()) 
		{
			File[] files = path.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					deleteDirectory(files[i]);
				} 
				else 
				{
					files[i].delete();
				}
			}
		}
		return (path.delete());
	}

}
