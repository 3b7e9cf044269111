import java.util.TimerTask;

//destroys the given process when the timer fires
public class killtask extends TimerTask {
	Process proc;

	public killtask(Process proc) {
		this.proc = proc;
	}

	@Override
	public void run() {
		System.out.println("Killing task");
		// Runs on the timer's thread and does not wait for exit.
		proc.destroy();
	}

}
