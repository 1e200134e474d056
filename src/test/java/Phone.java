import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.microemu.app.Headless;

/**
 * Runs the MIDlet FW on MicroEmulator's headless device in this JVM and works its screens as a
 * user does: reads what the current screen shows, types into it and presses its commands.
 */
public abstract class Phone
{
    static final String BOX = "Матрица 1: M1+M2, M1-M2, M1*M2, M1*N, Определитель, Справка, О программе, Выход";
    static final String ANSWER = "Ответ: Считать дальше, Считать заново, Выход";
    /**
     * The screen last awaited: press acts on it, and await looks for a different one.
     */
    static Displayable seen;

    static void start()
    {
 // With the system class loader, FW and M are the classes this test code sees, so their static
 // fields are shared.
 Headless.main(new String[] {"--usesystemclassloader", "FW"});
    }

    /** The current screen as "title: command, command", the ticker standing for the title. */
    static String screen(Displayable d) throws Exception
    {
 String s = d.getTicker() != null ? d.getTicker().getString() : d.getTitle();
 s = s == null ? ":" : s + ":";
 for(int i = 0; i < commands(d).size(); i++)
     s += (i == 0 ? " " : ", ") + ((Command)commands(d).elementAt(i)).getLabel();
 return s;
    }

    static Vector commands(Displayable d) throws Exception
    {
 // getCommands is not public, so it is reached by reflection.
 Method m = Displayable.class.getDeclaredMethod("getCommands");
 m.setAccessible(true);
 return (Vector)m.invoke(d);
    }

    /**
     * Waits for a new screen that shows what is expected, then as long as a person would look at
     * it: the host's event thread is done showing it before the next command is pressed.
     */
    static void await(String expected) throws Exception
    {
 String last = null;
 for(long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20))
 {
     Displayable d = FW.CD;
     // Skipping seen keeps the screen that was up before the press from counting as the new one.
     if(d != null && d != seen && d.isShown())
     {
  last = screen(d);
  if(last.equals(expected))
  {
      seen = d;
      Thread.sleep(200);
      return;
  }
     }
 }
 fail("expected screen " + expected + ", last seen " + last);
    }

    static void press(String label) throws Exception
    {
 Vector v = commands(seen);
 for(int i = 0; i < v.size(); i++)
     if(((Command)v.elementAt(i)).getLabel().equals(label))
     {
  // This calls the listener as the device would; it only sets FW.LC for the worker to read.
  FW.fw.commandAction((Command)v.elementAt(i), seen);
  return;
     }
 fail("no command " + label + " on " + screen(seen));
    }

    /** The text the current form shows. */
    static String text()
    {
 return ((StringItem)FW.F.get(M.label1)).getText();
    }

    /** Types matrix 1, presses op, types matrix 2 and presses Считать; returns the answer shown. */
    static String answer(String m1, String op, String m2) throws Exception
    {
 FW.TB.setString(m1);
 press(op);
 // For M1*N the number is typed into field 0 of a form, not into the box.
 if(op.equals("M1*N"))
 {
     await(": Считать, Назад");
     ((TextField)FW.F.get(0)).setString(m2);
     press("Считать");
 }
 else if(m2 != null)
 {
     await("Матрица 2: Считать, Назад");
     FW.TB.setString(m2);
     press("Считать");
 }
 await(ANSWER);
 return text();
    }

}
