/*
 * A matrix calculator for integer matrices, drawn with MIDP screens. R sets up the shared static
 * state, shows a splash on the canvas and then runs main. main polls FW.LC for a command from the
 * first-matrix text box and parses that text into a with matrix. It then hands off to one of the
 * *proc methods. The binary operations parse a second text into b, fill c and write one step line
 * per result entry into fulltext. otvet then shows the result and decides what the first-matrix
 * box will hold next. All state lives in static fields, and umnproc adds into c, so c must be all
 * zeros before it runs: R and otvet both ensure that.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

/**
 * Every method except paint, run and the key handlers is static, and they share state only through
 * the static fields. The whole flow runs on the thread that executes run.
 */
public class M extends Canvas
	implements Runnable
{
    public static Random RNG;
    public static Image I;
    public static M T;
    public static Graphics G;
    /**
     * keyPressed stores the key code in both fields, and keyReleased clears only KP, so KC keeps
     * the last pressed code.
     */
    public static int KC;
    public static int KP;
    /**
     * Only IC[0] is used here, as the counter of the do-while loops that pre-fill arrays.
     */
    public static int IC[];
    /**
     * a, b and c are fixed at 15 by 15 by R. The *_n and *_m fields give how many rows and columns
     * of each array are in use.
     */
    public static int a[][];
    public static int b[][];
    public static int a_n;
    public static int a_m;
    public static Command about;
    public static int c[][];
    public static int b_n;
    public static int b_m;
    /**
     * Default text of the first-matrix box: the typed text while a second operand is being
     * entered, a previous result after "continue", or empty after "restart".
     */
    public static String box_def;
    public static Command back;
    public static int c_n;
    public static int c_m;
    /**
     * Number of step lines currently stored in fulltext, which otvet appends below the result.
     */
    public static int kstr;
    public static Command help;
    /**
     * Sized 225 in R, which is 15 times 15, one step line for each entry of the largest result.
     */
    public static String fulltext[];
    public static Command plus;
    public static Command minus;
    public static int label1;
    public static Command numb;
    public static Command opred;
    public static Command umn;
    public static Command quit;
    /**
     * Commands are compared by identity, and each screen creates fresh Command objects. A
     * comparison therefore only matches the instance that was added to the screen most recently.
     */
    public static Command ravno;

    public void paint(Graphics g)
    {
 // The canvas only shows the off-screen image I, which R() draws into through G.
 g.drawImage(I, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Any exception thrown by the calculator flow ends up here, and the thread then returns.
     */
    public void run()
    {
 try
 {
     R();
 }
 catch(Exception exception) { }
    }

    public void keyPressed(int i)
    {
 KC = i;
 KP = i;
    }

    public void keyReleased(int i)
    {
 KP = 0;
    }

    /**
     * Resets indexes 1 to 99. Index 0 is not reset here, but each operation writes index 0 first.
     */
    public static void clearfulltext()
	throws Exception
    {
 int j = 0;
 for(j = 2; 100 >= j; j++)
     fulltext[j - 1] = new String("");
    }
    
    /**
     * Applies to whatever displayable FW.CD refers to at the moment of the call. In MIDP, removing
     * a command that is not attached has no effect.
     */
    public static void remove()
	throws Exception
    {
 FW.CD.removeCommand(plus);
 FW.CD.removeCommand(minus);
 FW.CD.removeCommand(umn);
 FW.CD.removeCommand(numb);
 FW.CD.removeCommand(help);
 FW.CD.removeCommand(quit);
 FW.CD.removeCommand(back);
 FW.CD.removeCommand(ravno);
 FW.CD.removeCommand(about);
    }
    
    /**
     * Builds the first-matrix input screen, which main polls. It is called again after every
     * operation, so a new set of command instances replaces the old ones each time.
     */
    public static void createbutton()
	throws Exception
    {
 remove();
 FW.F = new Form(new String());
 FW.F.setCommandListener(FW.fw);
 Display.getDisplay(FW.fw).setCurrent(FW.F);
 // FW.CD must follow the screen being shown, because remove and addCommand act through it.
 FW.CD = FW.F;
 // The constraint ANY allows multi-line input. Text is capped at 200 characters, or at the
 // length of a longer result that "continue" left in box_def.
 FW.TB = new TextBox("Матрица 1", box_def, Math.max(200, box_def.length()), TextField.ANY);
 Display.getDisplay(FW.fw).setCurrent(FW.TB);
 FW.CD = FW.TB;
 FW.TB.setCommandListener(FW.fw);
 // These fresh instances are the ones main compares FW.LC against on its next pass.
 plus = new Command("M1+M2", Command.SCREEN, 1);
 FW.CD.addCommand(plus);
 minus = new Command("M1-M2", Command.SCREEN, 1);
 FW.CD.addCommand(minus);
 umn = new Command("M1*M2", Command.SCREEN, 1);
 FW.CD.addCommand(umn);
 numb = new Command("M1*N", Command.SCREEN, 1);
 FW.CD.addCommand(numb);
 opred = new Command("Определитель", Command.SCREEN, 1);
 FW.CD.addCommand(opred);
 help = new Command("Справка", Command.SCREEN, 1);
 FW.CD.addCommand(help);
 about = new Command("О программе", Command.SCREEN, 1);
 FW.CD.addCommand(about);
 quit = new Command("Выход", Command.SCREEN, 1);
 FW.CD.addCommand(quit);
 T.repaint();
 T.serviceRepaints();
    }
    
    /**
     * Shows c, whose size is c_n by c_m, followed by the step lines. It then waits for the user's
     * choice and sets box_def accordingly.
     */
    public static void otvet()
	throws Exception
    {
 int i = 0;
 int j = 0;
 String s = new String("");
 // Entries are joined by single spaces and rows by line breaks, which is exactly the format matrix
 // parses. For example, c = [[1,2],[3,4]] becomes "1 2\n3 4", so s5 can be fed back as the next
 // first matrix.
 for(i = 1; c_n >= i; i++)
 {
     for(j = 1; c_m >= j; j++)
     {
  String s1;
  String s2;
  int value = c[i - 1][j - 1];
  s1 = new StringBuffer().append(value).toString();
  s2 = new StringBuffer().append(s).append(s1).toString();
  s = new String(s2);
  if(j != c_m)
  {
      String s3 = new StringBuffer().append(s).append(' ').toString();
      s = new String(s3);
  }
     }

     if(i != c_n)
     {
  String s4 = new StringBuffer().append(s).append('\n').toString();
  s = new String(s4);
     }
 }

 String s5 = new String(s);
 // Zeroes all of c after it has been turned into text, so that umnproc's running sums start from
 // zero next time.
 for(i = 1; 15 >= i; i++)
 {
     for(j = 1; 15 >= j; j++)
  c[i - 1][j - 1] = 0;

 }

 // Two line breaks separate the result from the step lines, and each step line ends with its own
 // break.
 String s6 = new StringBuffer().append(s).append('\n').toString();
 String s7 = new StringBuffer().append(s6).append('\n').toString();
 String s8 = new String(s7);
 for(i = 1; kstr >= i; i++)
 {
     String s9 = fulltext[i - 1];
     String s10 = new StringBuffer().append(s8).append(s9).toString();
     String s11 = new StringBuffer().append(s10).append('\n').toString();
     s8 = new String(s11);
 }

 FW.F = new Form(new String());
 FW.F.setCommandListener(FW.fw);
 Display.getDisplay(FW.fw).setCurrent(FW.F);
 FW.CD = FW.F;
 // Here remove acts on the new empty form, so the commands are then added fresh to FW.F.
 remove();
 Ticker ticker = new Ticker("Ответ");
 FW.F.setTicker(ticker);
 label1 = FW.F.append(s8);
 ravno = new Command("Считать дальше", Command.SCREEN, 1);
 FW.CD.addCommand(ravno);
 back = new Command("Считать заново", Command.SCREEN, 1);
 FW.CD.addCommand(back);
 quit = new Command("Выход", Command.SCREEN, 1);
 FW.CD.addCommand(quit);
 T.repaint();
 T.serviceRepaints();
 Command command;
 // Busy-waits on the last command set by the listener. Clearing FW.LC after each read means one
 // key press is consumed only once; the read and the clear hold FW.fw's lock, as commandAction
 // does, so a press that comes between them is not lost.
 do
 {
     synchronized(FW.fw)
     {
  command = FW.LC;
  FW.LC = null;
     }
     Thread.sleep(100);
 } while(command == null);
 // Quit ends the application directly from the answer screen.
 if(command == quit)
 {
     FW.fw.destroyApp(true);
     Thread.currentThread().join();
     Thread.sleep(1000);
 }
 // "continue" keeps the result as the next first matrix, "restart" clears it
 if(command == ravno)
     box_def = new String(s5);
 if(command == back)
     box_def = new String("");
    }

    /**
     * Parses text s1 into a when s is "a", or into b when s is "b", and sets the matching row and
     * column counts. For example, "1 2\n3 4" gives rows "1 2 " and "3 4 " after padding. Each row
     * yields two tokens, so the result is 2 rows by 2 columns.
     */
    public static void matrix(String s, String s1)
	throws Exception
    {
 int i = 0;
 int j = 0;
 int k = 0;
 int l = 0;
 int i1 = 0;
 String as[] = new String[15];
 IC[0] = 0;
 do
 {
     as[IC[0]] = new String();
     IC[0]++;
 } while(IC[0] <= 14);
 int ai[] = new int[15];
 for(k = 1; 15 >= k; k++)
     as[k - 1] = "";

 // split the input into rows at line breaks; one at the very end starts no row
 int m = 1;
 // More than 15 rows overruns the 15-slot array as.
 for(k = 0; k <= s1.length() - 1; k++)
     if(S.charAt(s1, k) != '\n')
     {
  String s2 = as[m - 1];
  char c = S.charAt(s1, k);
  String s3 = new StringBuffer().append(s2).append(c).toString();
  as[m - 1] = new String(s3);
     } else if(k != s1.length() - 1)
     {
  m++;
     }

 // A space is appended to every row so that the last number is also followed by a space and gets
 // stored.
 for(k = 1; m >= k; k++)
 {
     String s4 = as[k - 1];
     as[k - 1] = new StringBuffer().append(s4).append(' ').toString();
 }

 // numbers within a row are separated by single spaces
 i1 = 0;
 for(k = 1; m >= k; k++)
 {
     i1 = 0;
     String s5 = "";
     // Runs one index past the end. At index length() S.charAt sees no space, so the last token is
     // already complete and nothing extra is stored.
     for(l = 0; as[k - 1].length() >= l; l++)
 	if(S.charAt(as[k - 1], l) == ' ')
 	{
 	    // i1 counts the tokens in the current row, so it is the 1-based column of the number just
 	    // completed.
 	    i1++;
 	    if(s.compareTo(String.valueOf('a')) == 0)
 	    {
 		int j1 = S.parseInt(s5);
 		a[k - 1][i1 - 1] = j1;
 	    }
 	    if(s.compareTo(String.valueOf('b')) == 0)
 	    {
 		int j1 = S.parseInt(s5);
 		b[k - 1][i1 - 1] = j1;
 	    }
 	    s5 = "";
 	} else
 	{
 	    char c1 = S.charAt(as[k - 1], l);
 	    String s6 = new StringBuffer().append(s5).append(c1).toString();
 	    s5 = new String(s6);
 	}
  
 }

 // The row count comes from m, and the column count is the token count of the last row parsed.
 if(s.compareTo(String.valueOf('a')) == 0)
 {
     a_n = m;
     a_m = i1;
 }
 if(s.compareTo(String.valueOf('b')) == 0)
 {
     b_n = m;
     b_m = i1;
 }
    }
    
    /**
     * Keeps the first-matrix text in box_def before asking for the second matrix. If "back" is
     * chosen, the method returns and createbutton shows the same text again.
     */
    public static void plusproc()
	throws Exception
    {
 int i = 0;
 int j = 0;
 int k = 0;
 String s = FW.TB.getString();
 box_def = new String(s);
 FW.F = new Form(new String());
 FW.F.setCommandListener(FW.fw);
 Display.getDisplay(FW.fw).setCurrent(FW.F);
 FW.CD = FW.F;
 remove();
 FW.TB = new TextBox("Матрица 2", "", 200, TextField.ANY);
 Display.getDisplay(FW.fw).setCurrent(FW.TB);
 FW.CD = FW.TB;
 FW.TB.setCommandListener(FW.fw);
 ravno = new Command("Считать", Command.SCREEN, 1);
 FW.CD.addCommand(ravno);
 back = new Command("Назад", Command.SCREEN, 1);
 FW.CD.addCommand(back);
 T.repaint();
 T.serviceRepaints();
 Command command;
 do
 {
     Thread.sleep(100);
     synchronized(FW.fw)
     {
  command = FW.LC;
  FW.LC = null;
     }
 } while(command == null);
 // If any command other than ravno arrives, nothing is computed and control returns to main.
 if(command == ravno)
 {
     String s1 = FW.TB.getString();
     String s2 = new String(s1);
     matrix(String.valueOf('b'), s2);
     clearfulltext();
     kstr = 0;
     // Iterates over b's dimensions, b_n by b_m, for the operands and the result. For example,
     // k=1, l=2, a=5 and b=3 give c=8 and the line "c[1,2]=5+3=8".
     for(k = 1; b_n >= k; k++)
     {
  for(int l = 1; b_m >= l; l++)
  {
      int sum = a[k - 1][l - 1] + b[k - 1][l - 1];
      c[k - 1][l - 1] = sum;
      kstr++;
      String s3 = new StringBuffer().append(k).toString();
      String s4 = new StringBuffer().append("c[").append(s3).toString();
      String s5 = new StringBuffer().append(s4).append(',').toString();
      String s6 = new StringBuffer().append(l).toString();
      String s7 = new StringBuffer().append(s5).append(s6).toString();
      String s8 = new StringBuffer().append(s7).append("]=").toString();
      int aValue = a[k - 1][l - 1];
      String s9 = new StringBuffer().append(aValue).toString();
      String s10 = new StringBuffer().append(s8).append(s9).toString();
      String s11 = new StringBuffer().append(s10).append('+').toString();
      int bValue = b[k - 1][l - 1];
      String s12 = new StringBuffer().append(bValue).toString();
      String s13 = new StringBuffer().append(s11).append(s12).toString();
      String s14 = new StringBuffer().append(s13).append('=').toString();
      int cValue = c[k - 1][l - 1];
      String s15 = new StringBuffer().append(cValue).toString();
      String s16 = new StringBuffer().append(s14).append(s15).toString();
      fulltext[kstr - 1] = s16;
  }

     }

     // otvet reads the size of c from these fields, so they must be set before it is called.
     c_n = b_n;
     c_m = b_m;
     otvet();
 }
    }
    
    /**
     * Same flow as plusproc, but it subtracts b from a element by element.
     */
    public static void minusproc()
	throws Exception
    {
 int i = 0;
 int j = 0;
 int k = 0;
 String s = FW.TB.getString();
 box_def = new String(s);
 FW.F = new Form(new String());
 FW.F.setCommandListener(FW.fw);
 Display.getDisplay(FW.fw).setCurrent(FW.F);
 FW.CD = FW.F;
 remove();
 FW.TB = new TextBox("Матрица 2", "", 200, TextField.ANY);
 Display.getDisplay(FW.fw).setCurrent(FW.TB);
 FW.CD = FW.TB;
 FW.TB.setCommandListener(FW.fw);
 ravno = new Command("Считать", Command.SCREEN, 1);
 FW.CD.addCommand(ravno);
 back = new Command("Назад", Command.SCREEN, 1);
 FW.CD.addCommand(back);
 T.repaint();
 T.serviceRepaints();
 Command command;
 do
 {
     Thread.sleep(100);
     synchronized(FW.fw)
     {
  command = FW.LC;
  FW.LC = null;
     }
 } while(command == null);
 if(command == ravno)
 {
     String s1 = FW.TB.getString();
     String s2 = new String(s1);
     matrix(String.valueOf('b'), s2);
     clearfulltext();
     kstr = 0;
     // For example, a=7 and b=10 at k=2, l=1 give c=-3 and the line "c[2,1]=7-10=-3".
     for(k = 1; b_n >= k; k++)
     {
  for(int l = 1; b_m >= l; l++)
  {
      int difference = a[k - 1][l - 1] - b[k - 1][l - 1];
      c[k - 1][l - 1] = difference;
      kstr++;
      String s3 = new StringBuffer().append(k).toString();
      String s4 = new StringBuffer().append("c[").append(s3).toString();
      String s5 = new StringBuffer().append(s4).append(',').toString();
      String s6 = new StringBuffer().append(l).toString();
      String s7 = new StringBuffer().append(s5).append(s6).toString();
      String s8 = new StringBuffer().append(s7).append("]=").toString();
      int aValue = a[k - 1][l - 1];
      String s9 = new StringBuffer().append(aValue).toString();
      String s10 = new StringBuffer().append(s8).append(s9).toString();
      String s11 = new StringBuffer().append(s10).append('-').toString();
      int bValue = b[k - 1][l - 1];
      String s12 = new StringBuffer().append(bValue).toString();
      String s13 = new StringBuffer().append(s11).append(s12).toString();
      String s14 = new StringBuffer().append(s13).append('=').toString();
      int cValue = c[k - 1][l - 1];
      String s15 = new StringBuffer().append(cValue).toString();
      String s16 = new StringBuffer().append(s14).append(s15).toString();
      fulltext[kstr - 1] = s16;
  }

     }

     c_n = b_n;
     c_m = b_m;
     otvet();
 }
    }
    
    /**
     * Multiplies a by a single integer read from a text field on the form, instead of reading a
     * second matrix.
     */
    public static void numbproc()
	throws Exception
    {
 int i = 0;
 int j = 0;
 int k = 0;
 int l = 0;
 int i1 = 0;
 String s = FW.TB.getString();
 box_def = new String(s);
 FW.F = new Form(new String());
 FW.F.setCommandListener(FW.fw);
 Display.getDisplay(FW.fw).setCurrent(FW.F);
 FW.CD = FW.F;
 remove();
 // FS.appendTextField is given a prompt, an empty default, a limit of 20 and ANY, and returns a
 // handle. FS.getText reads the entered text through that handle when the user confirms.
 i1 = FS.appendTextField("Введите число на которое хотите домножить матрицу", "", 20, TextField.ANY);
 ravno = new Command("Считать", Command.SCREEN, 1);
 FW.CD.addCommand(ravno);
 back = new Command("Назад", Command.SCREEN, 1);
 FW.CD.addCommand(back);
 T.repaint();
 T.serviceRepaints();
 Command command;
 do
 {
     Thread.sleep(100);
     synchronized(FW.fw)
     {
  command = FW.LC;
  FW.LC = null;
     }
 } while(command == null);
 if(command == ravno)
 {
     // Parses the multiplier only after the confirming command, so the text is read as it stands
     // at that moment.
     int i2 = S.parseInt(FS.getText(i1));
     clearfulltext();
     kstr = 0;
     // For example, a=4 at k=2, l=1 with a multiplier of 3 gives c=12 and the line
     // "c[2,1]=4*3=12".
     for(k = 1; a_n >= k; k++)
     {
  for(l = 1; a_m >= l; l++)
  {
      int product = a[k - 1][l - 1] * i2;
      c[k - 1][l - 1] = product;
      kstr++;
      String s2 = new StringBuffer().append(k).toString();
      String s3 = new StringBuffer().append("c[").append(s2).toString();
      String s4 = new StringBuffer().append(s3).append(',').toString();
      String s5 = new StringBuffer().append(l).toString();
      String s6 = new StringBuffer().append(s4).append(s5).toString();
      String s7 = new StringBuffer().append(s6).append("]=").toString();
      int aValue = a[k - 1][l - 1];
      String s8 = new StringBuffer().append(aValue).toString();
      String s9 = new StringBuffer().append(s7).append(s8).toString();
      String s10 = new StringBuffer().append(s9).append('*').toString();
      String s11 = new StringBuffer().append(i2).toString();
      String s12 = new StringBuffer().append(s10).append(s11).toString();
      String s13 = new StringBuffer().append(s12).append('=').toString();
      int cValue = c[k - 1][l - 1];
      String s14 = new StringBuffer().append(cValue).toString();
      String s15 = new StringBuffer().append(s13).append(s14).toString();
      fulltext[kstr - 1] = s15;
  }

     }

     // Scaling does not change the shape, so the result keeps a's size.
     c_n = a_n;
     c_m = a_m;
     otvet();
 }
    }
    
    /**
     * Computes the matrix product a times b into c, building each step line term by term.
     */
    public static void umnproc()
	throws Exception
    {
 int i = 0;
 int j = 0;
 int k = 0;
 int l = 0;
 String s = FW.TB.getString();
 box_def = new String(s);
 FW.F = new Form(new String());
 FW.F.setCommandListener(FW.fw);
 Display.getDisplay(FW.fw).setCurrent(FW.F);
 FW.CD = FW.F;
 remove();
 FW.TB = new TextBox("Матрица 2", "", 200, TextField.ANY);
 Display.getDisplay(FW.fw).setCurrent(FW.TB);
 FW.CD = FW.TB;
 FW.TB.setCommandListener(FW.fw);
 ravno = new Command("Считать", Command.SCREEN, 1);
 FW.CD.addCommand(ravno);
 back = new Command("Назад", Command.SCREEN, 1);
 FW.CD.addCommand(back);
 T.repaint();
 T.serviceRepaints();
 Command command;
 do
 {
     Thread.sleep(100);
     synchronized(FW.fw)
     {
  command = FW.LC;
  FW.LC = null;
     }
 } while(command == null);
 if(command == ravno)
 {
     String s1 = FW.TB.getString();
     String s2 = new String(s1);
     matrix(String.valueOf('b'), s2);
     clearfulltext();
     kstr = 0;
     // The result has a_n rows and b_m columns, and each entry sums a_m products. For example, row
     // [1,2] of a and column [3,4] of b give "c[1,1]=1*3+2*4=11".
     for(k = 1; a_n >= k; k++)
     {
  for(l = 1; b_m >= l; l++)
  {
      kstr++;
      String s3 = new StringBuffer().append(k).toString();
      String s4 = new StringBuffer().append("c[").append(s3).toString();
      String s5 = new StringBuffer().append(s4).append(',').toString();
      String s6 = new StringBuffer().append(l).toString();
      String s7 = new StringBuffer().append(s5).append(s6).toString();
      String s8 = new StringBuffer().append(s7).append("]=").toString();
      fulltext[kstr - 1] = s8;
      for(j = 1; a_m >= j; j++)
      {
   // Adds into c, so this depends on c being zero beforehand: R fills it with zeros and otvet
   // clears it after each display.
   int sum = c[k - 1][l - 1] + a[k - 1][j - 1] * b[j - 1][l - 1];
   c[k - 1][l - 1] = sum;
   String s9 = fulltext[kstr - 1];
   String s10 = new StringBuffer().append(s9).append(a[k - 1][j - 1]).toString();
   String s11 = new StringBuffer().append(s10).append('*').toString();
   String s12 = new StringBuffer().append(s11).append(b[j - 1][l - 1]).toString();
   fulltext[kstr - 1] = s12;
   // A '+' is added between products but not after the last one, so the line reads as a plain sum.
   if(j != a_m)
   {
       String s13 = fulltext[kstr - 1];
       String s14 = new StringBuffer().append(s13).append('+').toString();
       fulltext[kstr - 1] = s14;
   }
      }

      String s15 = fulltext[kstr - 1];
      String s16 = new StringBuffer().append(s15).append('=').toString();
      String s17 = new StringBuffer().append(s16).append(c[k - 1][l - 1]).toString();
      fulltext[kstr - 1] = s17;
  }

     }

     // The product's shape is a's rows by b's columns.
     c_n = a_n;
     c_m = b_m;
     otvet();
 }
    }

    /**
     * Shows a static info form and waits until back is chosen.
     */
    public static void aboutproc()
	throws Exception
    {
 remove();
 FW.F = new Form(new String());
 FW.F.setCommandListener(FW.fw);
 Display.getDisplay(FW.fw).setCurrent(FW.F);
 FW.CD = FW.F;
 String s = "Матричный калькулятор v1.0";
 String s1 = new StringBuffer().append(s).append('\n').toString();
 String s2 = new StringBuffer().append(s1).append('\n').toString();
 String s3 = new StringBuffer().append(s2).append("Автор: J. Doe aka Coder.42").toString();
 String s4 = new StringBuffer().append(s3).append('\n').toString();
 String s5 = new StringBuffer().append(s4).append("MIDLetPascal v2.01").toString();
 String s6 = new StringBuffer().append(s5).append('\n').toString();
 String s7 = new StringBuffer().append(s6).append("Заточено под Siemens M55").toString();
 String s8 = new StringBuffer().append(s7).append('\n').toString();
 String s9 = new StringBuffer().append(s8).append('\n').toString();
 String s10 = new StringBuffer().append(s9).append("ИИТ I-1 12.10.2006").toString();
 label1 = FW.F.append(s10);
 back = new Command("Назад", Command.SCREEN, 1);
 FW.CD.addCommand(back);
 T.repaint();
 T.serviceRepaints();
 Command backCommand;
 Command command;
 // Only back ends this loop. Any other value read from FW.LC is cleared and dropped.
 do
 {
     Thread.sleep(100);
     backCommand = back;
     synchronized(FW.fw)
     {
  command = FW.LC;
  FW.LC = null;
     }
 } while(backCommand != command);
    }
    
    /**
     * Shows the input-format help on a form and waits for back, the same way aboutproc does.
     */
    public static void helpproc()
	throws Exception
    {
 remove();
 FW.F = new Form(new String());
 FW.F.setCommandListener(FW.fw);
 Display.getDisplay(FW.fw).setCurrent(FW.F);
 FW.CD = FW.F;
 String s = "Формат ввода:";
 String s1 = new StringBuffer().append(s).append('\n').toString();
 String s2 = new StringBuffer().append(s1).append("Числа в строке разделяются ОДНИМ пробелом, строки разделяются переносом строки.").toString();
 String s3 = new StringBuffer().append(s2).append('\n').toString();
 String s4 = new StringBuffer().append(s3).append('\n').toString();
 String s5 = new StringBuffer().append(s4).append("ВНИМАНИЕ!").toString();
 String s6 = new StringBuffer().append(s5).append('\n').toString();
 String s7 = new StringBuffer().append(s6).append("Данная версия работает только с ЦЕЛЫМИ числами.").toString();
 label1 = FW.F.append(s7);
 back = new Command("Назад", Command.SCREEN, 1);
 FW.CD.addCommand(back);
 T.repaint();
 T.serviceRepaints();
 Command backCommand;
 Command command;
 do
 {
     Thread.sleep(100);
     backCommand = back;
     synchronized(FW.fw)
     {
  command = FW.LC;
  FW.LC = null;
     }
 } while(backCommand != command);
    }

    /**
     * Computes the determinant of a, which must be 2 by 2 or 3 by 3, and shows it as a 1 by 1
     * result with one step line.
     */
    public static void opredproc()
	throws Exception
    {
 int i = 0;
 remove();
 FW.F = new Form(new String());
 FW.F.setCommandListener(FW.fw);
 Display.getDisplay(FW.fw).setCurrent(FW.F);
 FW.CD = FW.F;
 // Exactly one step line, fulltext[0], is shown by otvet.
 kstr = 1;
 if(a_n == 2 && a_m == 2)
 {
     // For example, [[1,2],[3,4]] gives 1*4-3*2 = -2.
     i = a[1 - 1][1 - 1] * a[2 - 1][2 - 1] - a[2 - 1][1 - 1] * a[1 - 1][2 - 1];
     String s = new StringBuffer().append(a[1 - 1][1 - 1]).toString();
     String s1 = new StringBuffer().append(s).append('*').toString();
     String s2 = new StringBuffer().append(s1).append(a[2 - 1][2 - 1]).toString();
     String s3 = new StringBuffer().append(s2).append('-').toString();
     String s4 = new StringBuffer().append(s3).append(a[2 - 1][1 - 1]).toString();
     String s5 = new StringBuffer().append(s4).append('*').toString();
     String s6 = new StringBuffer().append(s5).append(a[1 - 1][2 - 1]).toString();
     fulltext[1 - 1] = s6;
 }
 if(a_n == 3 && a_m == 3)
 {
     // The rule of Sarrus: three diagonal products are added and three anti-diagonal products
     // subtracted. The identity matrix gives 1.
     i = a[1 - 1][1 - 1] * a[2 - 1][2 - 1] * a[3 - 1][3 - 1] + a[2 - 1][1 - 1] * a[3 - 1][2 - 1] * a[1 - 1][3 - 1] + a[1 - 1][2 - 1] * a[2 - 1][3 - 1] * a[3 - 1][1 - 1] - a[1 - 1][3 - 1] * a[2 - 1][2 - 1] * a[3 - 1][1 - 1] - a[1 - 1][2 - 1] * a[2 - 1][1 - 1] * a[3 - 1][3 - 1] - a[3 - 1][2 - 1] * a[2 - 1][3 - 1] * a[1 - 1][1 - 1];
     String s7 = new StringBuffer().append(a[1 - 1][1 - 1]).toString();
     String s8 = new StringBuffer().append(s7).append('*').toString();
     String s9 = new StringBuffer().append(s8).append(a[2 - 1][2 - 1]).toString();
     String s10 = new StringBuffer().append(s9).append('*').toString();
     String s11 = new StringBuffer().append(s10).append(a[3 - 1][3 - 1]).toString();
     String s12 = new StringBuffer().append(s11).append('+').toString();
     String s13 = new StringBuffer().append(s12).append(a[2 - 1][1 - 1]).toString();
     String s14 = new StringBuffer().append(s13).append('*').toString();
     String s15 = new StringBuffer().append(s14).append(a[3 - 1][2 - 1]).toString();
     String s16 = new StringBuffer().append(s15).append('*').toString();
     String s17 = new StringBuffer().append(s16).append(a[1 - 1][3 - 1]).toString();
     String s18 = new StringBuffer().append(s17).append('+').toString();
     String s19 = new StringBuffer().append(s18).append(a[1 - 1][2 - 1]).toString();
     String s20 = new StringBuffer().append(s19).append('*').toString();
     String s21 = new StringBuffer().append(s20).append(a[2 - 1][3 - 1]).toString();
     String s22 = new StringBuffer().append(s21).append('*').toString();
     String s23 = new StringBuffer().append(s22).append(a[3 - 1][1 - 1]).toString();
     String s24 = new StringBuffer().append(s23).append('-').toString();
     String s25 = new StringBuffer().append(s24).append(a[1 - 1][3 - 1]).toString();
     String s26 = new StringBuffer().append(s25).append('*').toString();
     String s27 = new StringBuffer().append(s26).append(a[2 - 1][2 - 1]).toString();
     String s28 = new StringBuffer().append(s27).append('*').toString();
     String s29 = new StringBuffer().append(s28).append(a[3 - 1][1 - 1]).toString();
     String s30 = new StringBuffer().append(s29).append('-').toString();
     String s31 = new StringBuffer().append(s30).append(a[1 - 1][2 - 1]).toString();
     String s32 = new StringBuffer().append(s31).append('*').toString();
     String s33 = new StringBuffer().append(s32).append(a[2 - 1][1 - 1]).toString();
     String s34 = new StringBuffer().append(s33).append('*').toString();
     String s35 = new StringBuffer().append(s34).append(a[3 - 1][3 - 1]).toString();
     String s36 = new StringBuffer().append(s35).append('-').toString();
     String s37 = new StringBuffer().append(s36).append(a[3 - 1][2 - 1]).toString();
     String s38 = new StringBuffer().append(s37).append('*').toString();
     String s39 = new StringBuffer().append(s38).append(a[2 - 1][3 - 1]).toString();
     String s40 = new StringBuffer().append(s39).append('*').toString();
     String s41 = new StringBuffer().append(s40).append(a[1 - 1][1 - 1]).toString();
     String s42 = new StringBuffer().append(s41).append('=').toString();
     String s43 = new StringBuffer().append(s42).append(i).toString();
     fulltext[1 - 1] = s43;
 }
 // For any other size i stays 0, so the result shown is 0.
 c_n = 1;
 c_m = 1;
 c[1 - 1][1 - 1] = i;
 otvet();
    }
    
    /**
     * Main command loop. It runs until the quit command created by the latest createbutton call is
     * read.
     */
    public static void main()
	throws Exception
    {
 int i = 0;
 String as[] = new String[15];
 IC[0] = 0;
 do
 {
     as[IC[0]] = new String();
     IC[0]++;
 } while(IC[0] <= 14);
 createbutton();
 Command command;
 do
 {
     // Reading and clearing under FW.fw's lock makes each command be handled once.
     synchronized(FW.fw)
     {
  command = FW.LC;
  FW.LC = null;
     }
     // The box text is taken on every pass so that the parse below sees the text as typed when the
     // command was read.
     String s1 = FW.TB.getString();
     String s2 = new String(s1);
     if(command == plus)
     {
 	// Every arithmetic branch parses the box into a first, then runs the operation, then rebuilds
 	// the input screen. about and help skip the parse.
 	matrix(String.valueOf('a'), s2);
 	plusproc();
 	createbutton();
     }
     if(command == minus)
     {
 	matrix(String.valueOf('a'), s2);
 	minusproc();
 	createbutton();
     }
     if(command == numb)
     {
 	matrix(String.valueOf('a'), s2);
 	numbproc();
 	createbutton();
     }
     if(command == umn)
     {
 	matrix(String.valueOf('a'), s2);
 	umnproc();
 	createbutton();
     }
     if(command == about)
     {
 	aboutproc();
 	createbutton();
     }
     if(command == help)
     {
 	helpproc();
 	createbutton();
     }
     if(command == opred)
     {
 	matrix(String.valueOf('a'), s2);
 	opredproc();
 	createbutton();
     }
     Thread.sleep(100);
 } while(command != quit);
    }
    
    /**
     * Runs once per launch: it allocates the arrays and commands, shows a splash for three seconds
     * and then hands control to main.
     */
    public static void R()
	throws Exception
    {
 RNG = new Random();
 IC = new int[25];
 KC = 0;
 KP = 0;
 a = new int[15][15];
 b = new int[15][15];
 c = new int[15][15];
 a_n = 0;
 a_m = 0;
 b_n = 0;
 b_m = 0;
 c_n = 0;
 c_m = 0;
 kstr = 0;
 box_def = new String();
 // Non-null placeholder commands mean that while FW.LC is null, none of main's comparisons, such
 // as command == plus, can be true.
 plus = new Command(new String(), Command.SCREEN, 1);
 minus = new Command(new String(), Command.SCREEN, 1);
 umn = new Command(new String(), Command.SCREEN, 1);
 numb = new Command(new String(), Command.SCREEN, 1);
 help = new Command(new String(), Command.SCREEN, 1);
 quit = new Command(new String(), Command.SCREEN, 1);
 ravno = new Command(new String(), Command.SCREEN, 1);
 back = new Command(new String(), Command.SCREEN, 1);
 about = new Command(new String(), Command.SCREEN, 1);
 opred = new Command(new String(), Command.SCREEN, 1);
 label1 = 0;
 // 225 is 15 times 15, one slot for each step line of a full-size result.
 fulltext = new String[225];
 IC[0] = 0;
 do
 {
     fulltext[IC[0]] = new String();
     IC[0]++;
 } while(IC[0] <= 224);
 Display.getDisplay(FW.fw).setCurrent(T);
 FW.CD = T;
 G.drawImage(Image.createImage("/Spirit.png"), 0, 0, Graphics.TOP | Graphics.LEFT);
 // The text's top edge is placed 2 pixels plus one font height above the bottom of I. For a height
 // of 80 and a font height of 14, that gives y = 64.
 G.drawString("Loading ;-)", 2, I.getHeight() - 2 - G.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
 T.repaint();
 T.serviceRepaints();
 Thread.sleep(3000);
 main();
 // Reached once main's loop ends on quit.
 FW.fw.destroyApp(true);
    }

}
