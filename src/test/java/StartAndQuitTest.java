/*
 * Both tests share one MIDlet, run in name order: the first sees the canvas M shown before the
 * empty box, the second presses Выход there and waits for the launcher.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** In a JVM of its own: the MIDlet starts, and Выход ends it. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartAndQuitTest extends Phone
{
    @Test
    public void firstStartShowsSplashThenBox() throws Exception
    {
 start();
 Thread.sleep(1000);
 assertTrue(FW.CD == M.T && M.T.isShown());
 await(BOX);
 assertEquals("", FW.TB.getString());
    }

    @Test
    public void thenQuitEndsMidlet() throws Exception
    {
 press("Выход");
 // Fifty tries of 100 ms give the MIDlet up to five seconds to end.
 for(int i = 0; i < 50 && !MIDletBridge.getMIDletContext().isLauncher(); i++)
     Thread.sleep(100);
 assertTrue(MIDletBridge.getMIDletContext().isLauncher());
    }

}
