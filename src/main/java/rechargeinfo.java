//recharging information box
public class rechargeinfo {
	/**
	 * Plain holder; unset fields stay zero or false.
	 */
	public long timeinterval;
	public boolean dotask;
	public double brightnesslevel;
}
