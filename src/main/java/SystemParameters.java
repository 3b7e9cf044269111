import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

abstract class SystemParameters {

	//Getters
	abstract int getAc();

	abstract int getBatteryRemaining();

	abstract SystemParametersBean Scheduler();

	// sorts the array in place and returns the lower median
	double getMedian(double[] met_nums) {
		Arrays.sort(met_nums);
		// With 4 values the index is (4+1)/2-1 = 1, with 5 it is 2; an empty array gives -1 and
		// throws.
		return met_nums[(met_nums.length + 1) / 2 - 1];

	}

	String getDate(){

		Date today = new Date();
		SimpleDateFormat sd = new SimpleDateFormat(
				"E MMM dd H:mm:ss z yyyy");
		String date = sd.format(today);
		return date;

	}

	long getDateInMilliseconds() {
		Date date = new Date();
		long date_in_milliseconds = date.getTime();
		return date_in_milliseconds;
	}

	// reports network connectivity as "true" or "false"
	String getConnection() {

		try {
			// Any failure, including name lookup, reports "false".
			Socket sock = new Socket("google.com", 80);
			sock.close();
			return "true";
		} catch (Exception e) {
			return "false";
		}

	}
}
