/**
 * One histogram entry: a bin centre and the value held for it.
 */
public class Bar {

	public double bin;
	public double val;
	public Bar(double bin, double val) {
		this.bin=bin;
		this.val=val;
	}
	
	

}
