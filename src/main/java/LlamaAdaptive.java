/*
 * Chooses a network download level from battery history. On AC power it picks level 1; otherwise
 * findhistogram builds the distribution of battery levels seen at past plug-in events, up to the
 * present level, and sets meanintertime and variance, which are read after it returns. The level
 * where the cumulative distribution reaches 1 minus probassurance becomes an energy reserve spread
 * per hour over the mean interval, and the highest level in the appenergyinfo file whose energy
 * stays below that budget is chosen. Each decision is appended to the day's logger file.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class LlamaAdaptive extends Algorithm
{

	LinkedList<PDF> probabilitydist=new LinkedList<PDF>();
	/**
	 * Set by findhistogram to the summed positive gaps between reading times, in seconds, divided
	 * by the reading count.
	 */
	double meanintertime=0.0;	
	double variance=0.0;
	PDF distribution=new PDF();


	public rechargeinfo runalgorithm(SystemParametersBean presentinfo,boolean onac) throws IOException
	{
		//Algorithm to decide on when to do task
		
		
		rechargeinfo temp= new rechargeinfo();
		temp.dotask=false;
		temp.timeinterval=PropertyFileValues.defaulttime;
		
			// On AC the level is fixed at 1 without reading any history.
			if(onac)
			{
				FileWriter fw= new FileWriter(new File(PropertyFileValues.destination_dir+"/"+"Logger"+"_"+presentinfo.getDate().substring(0,10)),true);
				fw.write("\nNetwork Application");
				fw.write("\nPresent Battery at time "+presentinfo.getDate()+" is "+presentinfo.getBatteryRemaining());				
				fw.write("\nDoing Task and changing network download to "+1);
				fw.close();
				temp.brightnesslevel=1;
				temp.dotask=true;
				return temp;	}
	
		LinkedList<Bar> distribution=findhistogram(PropertyFileValues.archivefile,presentinfo.getBatteryRemaining(),presentinfo.getDateInMilliseconds());
		double probability=1-PropertyFileValues.probassurance;
		double recharge=0;
		LinkedList<Bar> cumulative= new LinkedList<Bar>();

		double prob=0;
		
		for(int i=0;i<distribution.size();i++)
		{
			Bar val=distribution.get(i);
			prob=prob+val.val;
			cumulative.add(new Bar(val.bin,prob));

		}
		
		
		// Takes the lower bin of the first pair that brackets the target. With target 0.1 and
		// cumulative values 0.05, 0.08, 0.15 at 2.5, 7.5, 12.5, the else branch first sets 2.5,
		// then the second pair matches and gives 7.5. A target below every value leaves recharge
		// at 0.
		for(int i=0;i<cumulative.size()-1;i++)
		{
			Bar firstprob=cumulative.get(i);
			Bar secondprob=cumulative.get(i+1);
			System.out.println("*** "+firstprob.val+" "+secondprob.val);
			if(probability >= firstprob.val && probability <= secondprob.val)
			{
				recharge=firstprob.bin;
				break;
			}
			else if(probability >= firstprob.val)
			{
				recharge=firstprob.bin;
			}
		}

		System.out.println(" "+recharge+" "+variance);
		// A recharge of 7.5 with capacity 4000 gives 300; a meanintertime of 7200 s is 2 hours, so
		// the per-hour budget is 150.
		double amtenergy= (recharge/100)*presentinfo.getMaxBatteryCap();
		System.out.println("Amount of Energy "+amtenergy+" "+recharge+" "+meanintertime/3600);
		double wattpower=amtenergy/(meanintertime/3600);
		System.out.println("In MAH "+wattpower);
		

		FileReader fr=new FileReader(new File(PropertyFileValues.appenergyinfo));
		BufferedReader fread=new BufferedReader(fr);
		String line=fread.readLine(); 
		double lastdouble=0.0;
		while(line !=null)
		{
			
			StringTokenizer tok= new StringTokenizer(line);
			double level= new Double(tok.nextToken());
			double energy=new Double(tok.nextToken());
			if(energy >= wattpower)
				break;
			lastdouble=level;
			line=fread.readLine();
		
		}
		
		fread.close();
		System.out.println("LASTDOUBLE "+lastdouble+" "+wattpower);
		
		// No line was below the budget, so the lowest level 0.25 is used.
		if(lastdouble==0)
		{
		temp.dotask=true;
		temp.brightnesslevel=0.25;
		temp.timeinterval=PropertyFileValues.defaulttime;
	
		}
		else
		{
			temp.dotask=true;
			temp.timeinterval=PropertyFileValues.defaulttime;
			temp.brightnesslevel=lastdouble;	
		}
		
		FileWriter fw= new FileWriter(new File(PropertyFileValues.destination_dir+"/"+"Logger"+"_"+presentinfo.getDate().substring(0,10)),true);
		fw.write("\nPresent Battery at time "+presentinfo.getDate()+" is "+presentinfo.getBatteryRemaining());
		for(int i=0;i<distribution.size();i++)
		{
			Bar temp1=distribution.get(i);
			fw.write("\n "+temp1.bin+" "+temp1.val);
		}
		
		if(temp.dotask)
		fw.write("\nDoing Task and changing network download to "+temp.brightnesslevel);
		else
		fw.write("\nNot doing task");
		
		fw.write("\nMean inter recharge time "+meanintertime);
		fw.write("\nEnergy left at recharge "+amtenergy);
		fw.close();
		
		return temp;
	
	}
	
	
	
	/**
	 * Parses every file in the archive directory and in logfiles the same way. Each onAC change
	 * from 0 to 1 adds the last accepted battery value to a 20-bin histogram over 0 to 100, and
	 * each accepted battery value appends sectime to time, which is shared across files.
	 */
	private LinkedList<Bar> findhistogram(String filename, int percentage, long presenttime) throws IOException
	{
		System.out.println(filename);

		File dir1= new File(PropertyFileValues.logfiles);
		String [] log_list=dir1.list(); 
		
		File directory=new File(filename);
		String[] file_list=directory.list();
		LinkedList<Long> time= new LinkedList<Long>();
		Histogram hist= new Histogram(0.0,100,20);
		for(int i=0;i< file_list.length;i++)
		{
		String datafile= filename+"/"+file_list[i];
	
		FileReader f= new FileReader(new File(datafile));
		
		BufferedReader fr=new BufferedReader(f);
		
		String line=fr.readLine();
		// Starting at 1 means a file that opens on AC adds nothing until a 0 is read; charge stays
		// 0 until a battery line is accepted.
		int lastonac=1;
		int charge=0; 

		long sectime=0;

		while(line!=null)
		{
			
			StringTokenizer tokens= new StringTokenizer(line);
			
			// A line containing "2007", or "2006" with exactly six tokens, is followed by a line
			// parsed into sectime, which later code treats as milliseconds.
			if(line.contains("2007") || (line.contains("2006") && tokens.countTokens() == 6))
			{
		     line=fr.readLine();
		     sectime=new Long(line);
			}
				if(line.contains("battery"))
				{
					tokens.nextToken();
					Integer val= new Integer(tokens.nextToken());
				
					
						
					if(val <= 100)
					{
						charge=val;
				time.add(sectime);
					}
				
					
					}
				
				if(line.contains("onAC"))
				{

					tokens.nextToken();
					Integer val= new Integer(tokens.nextToken());
				int onac=val;
				
				if(onac == 1 && lastonac==0)
				{					
				hist.addelement(charge);
				
				}
						lastonac=onac;
				}
				line=fr.readLine();
			}
		fr.close();
		
		}
		
		for(int i=0;i< log_list.length;i++)
		{
		String datafile= PropertyFileValues.logfiles+"/"+log_list[i];
	
		FileReader f= new FileReader(new File(datafile));
		
		BufferedReader fr=new BufferedReader(f);
		
		String line=fr.readLine();
		int lastonac=1;
		int charge=0; 
	
		long sectime=0;

		while(line!=null)
		{
			
			StringTokenizer tokens= new StringTokenizer(line);
			
			if(line.contains("2007") || (line.contains("2006") && tokens.countTokens() == 6))
			{
		     line=fr.readLine();
		     sectime=new Long(line);
			}
				if(line.contains("battery"))
				{
					tokens.nextToken();
					Integer val= new Integer(tokens.nextToken());
				
					
					if(val <= 100)
					{
					charge=val;
				time.add(sectime);
					}
					
					}
				
				if(line.contains("onAC"))
				{

					tokens.nextToken();
					Integer val= new Integer(tokens.nextToken());
				int onac=val;
				
				if(onac == 1 && lastonac==0)
				{
					System.out.println("Charge "+charge);
					hist.addelement(charge);
					
				}
						lastonac=onac;
				}
				line=fr.readLine();
			}
		fr.close();
		
		}
		System.out.println("Percentage of battery now :  "+percentage);
		LinkedList<Bar> distribution=hist.distributionlessthanapoint(percentage);

		double mean=0;
		for(int i=0;i<distribution.size();i++)
		{
			Bar temp=distribution.get(i);
			mean=mean+temp.bin*temp.val;
		}
		
		variance=0.0;
		meanintertime=0.0;
		System.out.println(" "+mean);

		for(int i=0;i<distribution.size();i++)
		{
			Bar temp=distribution.get(i);
			System.out.println("00  "+temp.bin+" "+mean+" "+temp.val);
			variance= variance+(temp.bin-mean)*(temp.bin-mean)*temp.val;
			
		}
		System.out.println("Variance "+variance);
		
		// variance now holds the standard deviation of the bin centres.
		variance=Math.sqrt(variance);
		
		// Gaps that are not positive are skipped but still counted in the divisor: readings at 0,
		// 60000 and 120000 give (60+60)/3 = 40 seconds.
		for(int i=0;i<time.size()-1;i++)
		{
			double difference=time.get(i+1)-time.get(i);
			if(difference > 0)
			{
				difference=difference/1000;
				meanintertime=meanintertime+difference;
			}
		}
		
		meanintertime=meanintertime/time.size();
		
	
		// time needs at least one entry or this lookup throws.
		double lastrechargetime=(time.get(time.size()-1))/1000;
		double difference=presenttime/1000.0-lastrechargetime;
		System.out.println("difference "+difference+" "+meanintertime);
	
		return distribution;
	
		
	}
	
	
	
}
