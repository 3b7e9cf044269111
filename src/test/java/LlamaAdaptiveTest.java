import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LlamaAdaptiveTest extends BatteryTestBase
{
	WindowsSystemParameters sysparams=new WindowsSystemParameters();

	@Test
	public void onAcRunsAtFullLevel() throws Exception
	{
		battery(true,36000);
		SystemParametersBean reading=sysparams.Scheduler();
		rechargeinfo info=new LlamaAdaptive().runalgorithm(reading,reading.getAc()==1);
		assertTrue(info.dotask);
		assertEquals(1,info.brightnesslevel,0);
		String log=daylog(reading);
		assertTrue(log.contains("\nNetwork Application\nPresent Battery at time "+reading.getDate()+" is 90"));
		assertTrue(log.endsWith("\nDoing Task and changing network download to 1"));
	}

	// Plug-ins at 20 and 30 percent, readings an hour apart: recharge is expected at 17.5 percent
	// of 40000, 7000 over a mean of 2400 s, a budget of 10500 an hour.
	@Test
	public void onBatteryPicksTheHighestAffordableLevel() throws Exception
	{
		write(PropertyFileValues.archivefile+"/a.log","Mon Jan 08 09:00:00 EST 2007\n1168264800000\nbattery 40\nonAC 0\n"
				+"Mon Jan 08 10:00:00 EST 2007\n1168268400000\nbattery 20\nonAC 1\n");
		// the reading above 100 is skipped, so the plug-in counts at 30
		write(PropertyFileValues.logfiles+"/b.log","Mon Jan 08 11:00:00 EST 2007\n1168272000000\nbattery 30\nonAC 0\n"
				+"Mon Jan 08 11:30:00 EST 2007\n1168273800000\nbattery 150\nonAC 1\n");
		write(PropertyFileValues.appenergyinfo," 0.5 5000.0\n 0.75 10000.0\n 1.0 20000.0\n");
		battery(false,36000);
		SystemParametersBean reading=sysparams.Scheduler();
		LlamaAdaptive algorithm=new LlamaAdaptive();

		// the second decision of the same algorithm must not reuse the first one's mean
		for(int i=0;i<2;i++)
		{
			rechargeinfo info=algorithm.runalgorithm(reading,reading.getAc()==1);
			assertTrue(info.dotask);
			assertEquals(0.75,info.brightnesslevel,0);
			assertEquals(PropertyFileValues.defaulttime,info.timeinterval);
		}
		// the decisions leave no reader open over the logs
		for(File fd : new File("/proc/self/fd").listFiles())
			assertFalse(fd.getCanonicalPath().endsWith(".log"));
		String log=daylog(reading);
		assertTrue(log.contains("\n 22.5 0.5\n 27.5 0.0\n 32.5 0.5\n"));
		assertTrue(log.contains("\n 92.5 0.0\nDoing Task and changing network download to 0.75\nMean inter recharge time 2400.0\nEnergy left at recharge 7000.0"));

		write(PropertyFileValues.appenergyinfo," 0.5 20000.0\n");
		assertEquals(0.25,algorithm.runalgorithm(reading,false).brightnesslevel,0);
	}

	// Stands in for the downloads: each level lowers the battery by its own amount.
	static class DrainingTask extends NetworkTask
	{
		long remaining=40000;
		List<Double> levels=new ArrayList<Double>();

		public void runapplication(double params,long time) throws java.io.IOException
		{
			assertEquals(120000,time);
			levels.add(params);
			remaining-= params==0.5 ? 20 : params==1 ? 50 : 10;
			battery(false,remaining);
		}
	}

	@Test
	public void learningStopsAtTheFirstLevelWithoutExtraDrain() throws Exception
	{
		battery(false,40000);
		LearningTool tool=new LearningTool();
		DrainingTask task=new DrainingTask();
		tool.networkapp=task;
		assertTrue(tool.learnenergypattern());
		// 10 more than the baseline in two minutes is 300 an hour; 0.75 drains no more than 0.25
		assertEquals(" 0.5 300.0\n",read(PropertyFileValues.appenergyinfo));
		assertEquals("[0.25, 0.5, 0.75]",task.levels.toString());
	}
}
