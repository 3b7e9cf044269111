/*
 * Contract for a decision step that turns current system readings into rechargeinfo.
 */
import java.io.FileNotFoundException;
import java.io.IOException;

public  abstract class Algorithm {

	public abstract  rechargeinfo runalgorithm(SystemParametersBean presentinfo,boolean onac) throws FileNotFoundException, IOException;

}
