/**
 * Holds two ten-slot arrays of doubles, mean values and probabilities.
 */
public class PDF
{
	public PDF()
	{
	
	}
	
	public  double[] meanval=new double[10];

	public  double[] probability=new double[10];


}
