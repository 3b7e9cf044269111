/*
 * Exercises the task classes against stubs in the test folder: the timer task's plug-in detection
 * through onAC.txt, a download through a loopback proxy, the brightness script, and moving a day
 * log to the archive. Each test writes its own input files before calling the code.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class TasksTest extends BatteryTestBase
{
	@Test
	public void timerTaskLaunchesOnceOnPlugIn() throws Exception
	{
		ClientTimerTask task=new ClientTimerTask();
		// staying on AC
		write("onAC.txt","1");
		battery(true,36000);
		task.run();
		assertEquals(0,task.lasttimeonac);

		// Changing the stored state to 0 makes the same reading count as a plug-in, which sets
		// lasttimeonac and writes 1 back.
		write("onAC.txt","0");
		task.run();
		long launched=task.lasttimeonac;
		assertTrue(launched > 0);
		assertEquals("1",read("onAC.txt"));

		// off and on again within five minutes
		battery(false,36000);
		task.run();
		assertEquals("0",read("onAC.txt"));
		battery(true,36000);
		task.run();
		assertEquals(launched,task.lasttimeonac);
		assertEquals("1",read("onAC.txt"));
	}

	// wget reaches the pages through http_proxy, this server on loopback
	@Test
	public void networkTaskDownloadsOnePage() throws Exception
	{
		final List<String> asked=new ArrayList<String>();
		// A proxied request carries the full URL, so getHost gives the site that wget asked for.
		HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",Integer.getInteger("proxy.port")),0);
		server.createContext("/",(HttpExchange exchange) -> {
			asked.add(exchange.getRequestURI().getHost());
			byte[] page="<html>page</html>".getBytes();
			exchange.sendResponseHeaders(200,page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.start();
		try
		{
			NetworkTask task=new NetworkTask();
			task.runapplication(1,0);
			assertEquals(1,asked.size());
			assertTrue(Arrays.toString(task.webpages).contains(asked.get(0)));
			assertFalse(new File("webpages").exists());

			long start=System.currentTimeMillis();
			// Level 0.3 with a minute's interval must return within a second and fetch nothing.
			task.runapplication(0.3,60000);
			assertTrue(System.currentTimeMillis()-start < 1000);
			assertEquals(1,asked.size());
		}
		finally
		{
			server.stop(0);
		}
	}

	@Test
	public void screenBrightnessRunsItsScript() throws Exception
	{
		new File("/Library/StartupItems/LlamaApp").mkdirs();
		new File("brightness.txt").delete();
		new ScreenBrightness().runapplication(0.6,0);
		assertTrue(read("/Library/StartupItems/LlamaApp/Brightness.scpt").startsWith("\nChangeBrightness(0.6)\n"));
		// osascript runs on its own
		for(int i=0;i<50 && !new File("brightness.txt").exists();i++)
			Thread.sleep(100);
		// The file can appear before its text is written, so wait a little longer.
		Thread.sleep(100);
		assertEquals("0.6\n",read("brightness.txt"));
	}

	@Test
	public void dayLogMovesToArchive() throws Exception
	{
		write(PropertyFileValues.destination_dir+"/Logger_Mon Jan 08","log");
		FileHandler.moveFileToArchive("Logger_Mon Jan 08");
		assertFalse(new File(PropertyFileValues.destination_dir+"/Logger_Mon Jan 08").exists());
		assertEquals("log",read(PropertyFileValues.destination_dir+"Archive/Logger_Mon Jan 08"));

		PrintStream out=System.out;
		ByteArrayOutputStream printed=new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try
		{
			// The source is already gone, so this move fails and only prints; System.out is
			// restored in finally so that later tests print normally.
			FileHandler.moveFileToArchive("Logger_Mon Jan 08");
		}
		finally
		{
			System.setOut(out);
		}
		assertEquals("Unable to move file!\n",printed.toString());
	}
}
