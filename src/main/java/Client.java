import java.beans.XMLDecoder;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Timer;

/**
 * Starts the client from the working directory: loads client.xml, learns the energy pattern when
 * there is none yet, watches for plug-ins and then decides and runs the network task every sleep
 * interval.
 */
public class Client
{

	// client.xml describes a PropertyFileValues whose setters fill the static fields
	public static void loadsettings(String file) throws IOException
	{
		XMLDecoder decoder=new XMLDecoder(new FileInputStream(file));
		decoder.readObject();
		decoder.close();
	}

	public static void main(String[] args) throws Exception
	{
		loadsettings("client.xml");
		if(!new File(PropertyFileValues.appenergyinfo).exists())
		{
			new LearningTool().learnenergypattern();
		}
		Timer timer=new Timer();
		timer.schedule(new ClientTimerTask(),0,PropertyFileValues.sleepinterval);

		WindowsSystemParameters sysparams=new WindowsSystemParameters();
		LlamaAdaptive algorithm=new LlamaAdaptive();
		NetworkTask networkapp=new NetworkTask();
		while(true)
		{
			// A failed decision is printed and tried again after the sleep, as the timer task does.
			try
			{
				SystemParametersBean reading=sysparams.Scheduler();
				rechargeinfo info=algorithm.runalgorithm(reading,reading.getAc()==1);
				if(info.dotask)
				{
					networkapp.runapplication(info.brightnesslevel,info.timeinterval);
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			Thread.sleep(PropertyFileValues.sleepinterval);
		}
	}
}
