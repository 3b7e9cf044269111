/*
 * Measures battery drain while NetworkTask runs for two minutes at each level, taking level 0.25
 * as the baseline. Each higher level's extra drain goes to the appenergyinfo file as " level
 * energy" lines in increasing level order, which is the order in which LlamaAdaptive later scans
 * them.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class LearningTool
{
	public WindowsSystemParameters sysparams= new WindowsSystemParameters();
	public NetworkTask networkapp= new NetworkTask();

	public LearningTool()
	{
	
	}
	
	public boolean learnenergypattern() throws IOException, InterruptedException
	{
		
		double baseline=0.0;
		SystemParametersBean paramsbefore=sysparams.Scheduler();
		networkapp.runapplication(0.25,120000L);		
		SystemParametersBean paramsafter=sysparams.Scheduler();
		FileWriter fw= new FileWriter(new File(PropertyFileValues.appenergyinfo));
		
		baseline=paramsbefore.getBatteryCapRemaining() - paramsafter.getBatteryCapRemaining();
		System.out.println("Baseline "+baseline);
		// i*0.25 is exactly 0.5, 0.75 and 1.0, which NetworkTask matches with ==.
		for(int i=2;i<=4;i++)
		{	
			
			double value=0.0;
			paramsbefore=sysparams.Scheduler();

			networkapp.runapplication(i*0.25,120000L);
			paramsafter=sysparams.Scheduler();
			value=paramsbefore.getBatteryCapRemaining() - paramsafter.getBatteryCapRemaining();
			System.out.println("Value  "+value);
			double actconsumption= (value-baseline)*30; //30 because 2 minutes.
			
			
			
			// A drop of 12 against a baseline of 10 gives 60. The first level whose drop does not
			// exceed the baseline ends the file, and true is returned either way.
			if(actconsumption > 0)
			{

				fw.write(" "+i*0.25+" "+actconsumption+"\n");
				System.out.println("Mode "+i*0.25+" "+actconsumption);

			}
			else
			{
				fw.close();
				return true;
			}

		}
		
		fw.close();
		return true;
	
	
	}
	
}
