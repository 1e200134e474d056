import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** In a JVM of its own: a malformed number ends the worker thread, and no answer is shown. */
public class MalformedNumberTest extends Phone
{
    @Test
    public void twoSpacesEndTheWorkerSilently() throws Exception
    {
 start();
 await(BOX);
 FW.TB.setString("1  2");
 press("M1+M2");
 Thread.sleep(1000);
 assertEquals(BOX, screen(FW.CD));
 // Справка also changes nothing, because no worker reads the pressed command any more.
 press("Справка");
 Thread.sleep(1000);
 assertEquals(BOX, screen(FW.CD));
    }

}
