/*
 * Checks that the shipped client.xml fills the static settings and that Scheduler turns the
 * stubbed wmic answer into a battery reading.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClientTest extends BatteryTestBase
{
	@Test
	public void shippedSettingsLoad()
	{
		assertEquals("logs",PropertyFileValues.destination_dir);
		// The archive folder is the log folder name with Archive appended and no separator, giving
		// logsArchive.
		assertEquals(PropertyFileValues.destination_dir+"Archive",PropertyFileValues.archivefile);
		assertEquals("logfiles",PropertyFileValues.logfiles);
		assertEquals("energy.txt",PropertyFileValues.appenergyinfo);
		assertEquals(0.9,PropertyFileValues.probassurance,0);
		assertEquals(60000,PropertyFileValues.defaulttime);
		assertEquals(10000,PropertyFileValues.sleepinterval);
	}

	@Test
	public void schedulerReadsTheBattery() throws Exception
	{
		WindowsSystemParameters sysparams=new WindowsSystemParameters();
		battery(true,30000);
		long before=System.currentTimeMillis();
		SystemParametersBean reading=sysparams.Scheduler();
		assertEquals(1,reading.getAc());
		assertEquals(75,reading.getBatteryRemaining());
		assertEquals(40000,reading.getMaxBatteryCap());
		assertEquals(30000,reading.getBatteryCapRemaining());
		assertTrue(reading.getDateInMilliseconds() >= before);
		assertEquals(new java.util.Date().toString().substring(0,10),reading.getDate().substring(0,10));

		battery(false,9999);
		reading=sysparams.Scheduler();
		assertEquals(0,reading.getAc());
		// 9999*100/40000 is 24.9975, and the integer division in Scheduler truncates it to 24.
		assertEquals(24,reading.getBatteryRemaining());
		// getAc calls Scheduler again, so it reads battery.txt afresh.
		assertEquals(0,sysparams.getAc());
	}
}
