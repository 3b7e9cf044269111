import java.util.Properties;

/**
 * Reads the battery of a Windows laptop with wmic, which answers in Name=value lines. Capacities
 * are in mWh.
 */
public class WindowsSystemParameters extends SystemParameters
{
	String[] batterystatus={"wmic","/namespace:\\\\root\\wmi","path","BatteryStatus","get","PowerOnline,RemainingCapacity","/value"};
	String[] fullcapacity={"wmic","/namespace:\\\\root\\wmi","path","BatteryFullChargedCapacity","get","FullChargedCapacity","/value"};

	int getAc()
	{
		return Scheduler().getAc();
	}

	int getBatteryRemaining()
	{
		return Scheduler().getBatteryRemaining();
	}

	SystemParametersBean Scheduler()
	{
		Properties status=wmic(batterystatus);
		long remaining=new Long(status.getProperty("RemainingCapacity").trim());
		long full=new Long(wmic(fullcapacity).getProperty("FullChargedCapacity").trim());
		SystemParametersBean params=new SystemParametersBean();
		params.setDate(getDate());
		params.setDateInMilliseconds(getDateInMilliseconds());
		// percent of the full charge: 30000 of 40000 gives 75
		params.setBatteryRemaining((int)(remaining*100/full));
		params.setMaxBatteryCap(full);
		params.setBatteryCapRemaining(remaining);
		params.setAc(status.getProperty("PowerOnline").trim().equalsIgnoreCase("TRUE") ? 1 : 0);
		return params;
	}

	// Runs wmic and reads its Name=value lines; blank lines are skipped.
	Properties wmic(String[] commands)
	{
		try
		{
			Process proc=Runtime.getRuntime().exec(commands);
			// wmic waits for its input to close before it answers
			proc.getOutputStream().close();
			Properties values=new Properties();
			values.load(proc.getInputStream());
			proc.waitFor();
			return values;
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
