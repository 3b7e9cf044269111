/*
 * Watches for a change from battery to AC power by comparing the value saved in onAC.txt with the
 * current getAc reading. On a 0-to-1 change it runs OptionFrame.jar with the path of the day's
 * logger file, then writes the current value back to onAC.txt for the next run.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.TimerTask;

public class ClientTimerTask extends TimerTask
{
	/**
	 * Kept per instance and starting at 0, so the first plug-in launches at once; later launches
	 * need a gap of at least 300000 ms.
	 */
	long lasttimeonac=0;

	public void run()
	{

		
		try
		{
			FileReader f= new FileReader("onAC.txt");
			BufferedReader fr=new BufferedReader(f);
			String line=fr.readLine();
			Integer onAC=new Integer(line);
			fr.close();
			
			WindowsSystemParameters sysparams= new WindowsSystemParameters();
			SystemParametersBean params= sysparams.Scheduler();
			int nowonAC=params.getAc();
			long thistimeonac=0;
			

			if(nowonAC == 1 && onAC==0)
			{
				thistimeonac=params.getDateInMilliseconds();
				System.out.println("Inside if");
				
					if((thistimeonac-lasttimeonac) >= (5*60*1000))
					{
						Runtime rtime= Runtime.getRuntime();
						String file=PropertyFileValues.destination_dir+"/"+"Logger"+"_"+params.getDate().substring(0,10);
						String[] commands={"java","-jar","OptionFrame.jar",file};
						rtime.exec(commands);
						lasttimeonac=thistimeonac;
					}
			}
			
			
			
			FileWriter fw= new FileWriter(new File("onAC.txt"));
			fw.write(""+nowonAC);	
			fw.close();
		}
		
		catch(Exception e)
		{
			e.printStackTrace();
		
		}
	
		
	}

}
