//Model
public class SystemParametersBean {

	/**
	 * Fields are public, so callers can set them directly and bypass the setters; the accessors do
	 * no checking or conversion.
	 */
	public String date;
	/**
	 * Accessed through getDateInMilliseconds and setDateInMilliseconds; nothing ties it to date.
	 */
	public long dateInMilliSec;
	public int batteryRemaining;
	/**
	 * Stored independently of batteryCapRemaining; nothing keeps the remaining value at or below
	 * this maximum.
	 */
	public long maxBatteryCap;
	public long batteryCapRemaining;
	public int ac;
	public String MACAddress;

	//Getters
	public String getDate() {
		return date;
	}

	public long getDateInMilliseconds() {
		return dateInMilliSec;
	}

	public int getBatteryRemaining() {
		return batteryRemaining;
	}

	public long getMaxBatteryCap() {
		return maxBatteryCap;
	}

	public long getBatteryCapRemaining() {
		return batteryCapRemaining;
	}

	public int getAc() {
		return ac;
	}

	public String getMACAddress() {
		return MACAddress;
	}

	//Setters
	public void setDate(String newDate) {
		date = newDate;
	}

	public void setDateInMilliseconds(long newDateInMilliSec) {
		dateInMilliSec = newDateInMilliSec;
	}

	public void setBatteryRemaining(int newBattRemain) {
		batteryRemaining = newBattRemain;
	}

	public void setMaxBatteryCap(long newMaxBattCap) {
		maxBatteryCap = newMaxBattCap;
	}

	public void setBatteryCapRemaining(long newBattCapRemain) {
		batteryCapRemaining = newBattCapRemain;
	}

	public void setAc(int newAc) {
		ac = newAc;
	}

	public void setMACAddress(String newMACAddress) {
		// Stored as given, null included; no format is enforced.
		MACAddress = newMACAddress;
	}

}
