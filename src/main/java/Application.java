/*
 * Contract for a workload run at a numeric level for a time.
 */
import java.io.IOException;

public abstract class Application {

	public abstract void runapplication(double params,long time) throws IOException, InterruptedException;
	
}
