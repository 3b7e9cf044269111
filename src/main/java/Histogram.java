/*
 * Counts values into equal-width bins and turns the counts into fractions, either over all bins or
 * over the bins up to a cut-off; each Bar gets its bin's centre.
 */
import java.util.LinkedList;

public class Histogram {

	public  double max;
	public  double min;
	public int numbins;
	public double step;
	public LinkedList<Double> hist= new LinkedList<Double>();
	public double first;
	public Histogram(double Min, double Max, int numbin)
	{
		numbins=numbin;
		max=Max;
		min=Min;
		step=(max-min)/numbins;
		// Centre of bin 0: Histogram(0,100,20) gives step 5 and first 2.5.
		first=Min+step/2;
		for(int i=0;i<numbins;i++)
		{
			hist.add(0.0);
		}
	}
	
	public void addelement(double val)
	{
		
		// min is not subtracted: over 0 to 100 with 20 bins, 37 gives 7.4, so bin 7, and 100 gives
		// 20, which is moved into bin 19. A negative index makes the list access throw.
		int index=(int) ((val*numbins)/(max-min));
	
		if(index==numbins)
		{
			index--;
		}
		else if(index>numbins)
		{
			return;
		}
		
		
		System.out.println("Index set "+index+" "+val+" Max "+max+" Min "+min+" numbins "+numbins+" first "+first+" step "+step);
		hist.set(index, hist.get(index)+1);
	}
	
	public LinkedList<Bar> distribution()
	{
		LinkedList<Bar> distribution=new LinkedList<Bar>();
		double total=0.0;
		for(int i=0;i<hist.size();i++)
		{
			total=total+hist.get(i);
		}
		// If nothing was added, total is 0 and each val is NaN.
		for(int i=0;i<hist.size();i++)
		{
			System.out.println("Val "+(hist.get(i)/total)+" "+hist.size()+" "+numbins);
			Bar value=new Bar(first+i*step,(hist.get(i))/total);
			distribution.add(value);
		}
	
		
		return distribution;
		
	
	}
	
	public LinkedList<Bar> distributionlessthanapoint(int rechargeper)
	{
		LinkedList<Bar> distribution=new LinkedList<Bar>();
		// all bins are used when no bin centre lies above the point
		int index=hist.size()-1;
		double total=0.0;
		for(int i=0;i<hist.size();i++)
		{
		
			total=total+hist.get(i);
			// The first bin whose centre passes the point is still kept and counted: at 40, bins 0
			// to 8 (centre 42.5) are returned, normalised by their own sum.
			if((first+i*step) > rechargeper)
			{
				index=i;
				break;
			}
		}
		
		System.out.println("Total "+total);
		
		for(int i=0;i<=index;i++)
		{
			Bar value=new Bar(first+i*step,(hist.get(i))/total);
			System.out.println("Dist "+(first+i*step)+" "+hist.get(i));
			distribution.add(value);
		}
	
		
		return distribution;
	
	
	}
	
}
