import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet of the suite and the command listener of every screen. It starts the canvas M and its
 * worker thread; M reads the pressed command from LC and the current screens from F, TB and CD.
 */
public class FW extends MIDlet
	implements CommandListener
{
    public static FW fw;
    public static Form F;
    public static TextBox TB;
    public static Displayable CD;
    public static Command LC;

    public FW()
    {
 // A static handle, so the tests can call commandAction on this MIDlet directly.
 fw = this;
    }

    public void startApp()
    {
 // M's state is static, so the canvas and its worker are made once; a resume only shows it again.
 if(M.T != null)
     return;
 M.T = new M();
 M.T.setFullScreenMode(true);
 // Full-screen mode is set before the size is read, so the off-screen image covers the whole
 // canvas.
 M.I = Image.createImage(M.T.getWidth(), M.T.getHeight());
 M.G = M.I.getGraphics();
 new Thread(M.T).start();
    }

    public void pauseApp()
    {
    }

    public void destroyApp(boolean flag)
    {
 notifyDestroyed();
    }

    /**
     * Locked on this MIDlet, as M's read and clear of LC are, so a press is never cleared unread.
     */
    public synchronized void commandAction(Command command, Displayable displayable)
    {
 LC = command;
    }

}
