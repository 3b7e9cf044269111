/**
 * Every field is static, so all instances share one set of values. A setter on any instance
 * changes what every getter returns.
 */
public class PropertyFileValues 
{

	// set address
 	public static String address;
	// set Dest Dir
 	public static String destination_dir;
	// set Llama Server
 	public static String llamaserver;
	// set Registration Id
 	public static String registrationid;
	// set PDF Recharges file name
 	public static String pdf_recharges;
	// set App Energy Info file name
 	public static String appenergyinfo;
	// set Probability of sufficient energy
 	public static double probassurance;
	// set Archive directory of day log files 
 	public static String archivefile;
	// set Default time interval
 	public static long defaulttime;
	// set LogFiles directory
 	public static String logfiles;
	// set Sleep interval
 	public static long sleepinterval;
    
 	//getters and setters
    public String getAddress()
    {
    	return address;
    }
    public void setAddress(String newAddress)
    {
    	address = newAddress;
    }
    public String getDestDir()
    {
    	return destination_dir;
    }
    public void setDestDir(String newDestDir)
    {
    	destination_dir = newDestDir;
    }
    public String getLlamaServer()
    {
    	return llamaserver;
    }
    public void setLlamaServer(String newLlamaServer)
    {
    	llamaserver = newLlamaServer;
    }
    /**
     * RegId accessors read and write registrationid.
     */
    public String getRegId()
    {
    	return registrationid;
    }
    public void setRegId(String newRegId)
    {
    	registrationid = newRegId;
    }
    public String getPdfRecharges()
    {
    	return pdf_recharges;
    }
    public void setPdfRecharges(String newPdfRecharges)
    {
    	pdf_recharges = newPdfRecharges;
    }
    public String getAppEnergyInfo()
    {
    	return appenergyinfo;
    }
    public void setAppEnergyInfo(String newAppEnergyInfo)
    {
    	appenergyinfo = newAppEnergyInfo;
    }
    /**
     * Probability accessors read and write probassurance.
     */
    public double getProbability()
    {
    	return probassurance;
    }
    public void setProbability(double newProbability)
    {
    	probassurance = newProbability;
    }
    /**
     * Archive accessors read and write archivefile.
     */
    public String getArchive()
    {
    	return archivefile;
    }
    public void setArchive(String newArchive)
    {
    	archivefile = newArchive;
    }
    /**
     * Time values are plain longs; no unit is applied here.
     */
    public long getDefaultTime()
    {
    	return defaulttime;
    }
    public void setDefaultTime(long newDefTime)
    {
    	defaulttime = newDefTime;
    }
    public String getLogFiles()
    {
    	return logfiles;
    }
    public void setLogFiles(String newLog)
    {
    	logfiles = newLog;
    }
    public long getSleepInterval()
    {
    	return sleepinterval;
    }
    public void setSleepInterval(long newSleep)
    {
    	sleepinterval = newSleep;
    }
      
}
