// Stand-in for OptionFrame.jar, another program that this repository does not hold: a window that
// shows the text of the day log whose path it is given.
import java.io.FileReader;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class OptionFrame
{
	public static void main(String[] args) throws Exception
	{
		JTextArea text=new JTextArea();
		FileReader fr=new FileReader(args[0]);
		text.read(fr,null);
		fr.close();
		JFrame frame=new JFrame(args[0]);
		frame.add(new JScrollPane(text));
		frame.setSize(500,400);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}
}
