import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The calculator's jobs, each from the box "Матрица 1" back to it, and the rules they rest on. */
public class JobsTest extends Phone
{
    /**
     * One MIDlet serves the whole class because M's state is static, so each test starts on the
     * box where the previous one left it.
     */
    @BeforeClass
    public static void boot() throws Exception
    {
 start();
 await(BOX);
    }

    /** Считать заново from an answer screen; every test ends on the box, empty. */
    @After
    public void restart() throws Exception
    {
 // Only a screen with a ticker is treated as an answer screen; every other test ends on the box
 // already.
 if(seen.getTicker() != null)
 {
     press("Считать заново");
     await(BOX);
 }
 assertEquals("", FW.TB.getString());
    }

    @Test
    public void add() throws Exception
    {
 assertEquals("11 22\n33 44\n\nc[1,1]=1+10=11\nc[1,2]=2+20=22\nc[2,1]=3+30=33\nc[2,2]=4+40=44\n",
     answer("1 2\n3 4", "M1+M2", "10 20\n30 40"));
    }

    @Test
    public void subtract() throws Exception
    {
 assertEquals("3 4\n-5 -5\n\nc[1,1]=5-2=3\nc[1,2]=7-3=4\nc[2,1]=-1-4=-5\nc[2,2]=0-5=-5\n",
     answer("5 7\n-1 0", "M1-M2", "2 3\n4 5"));
    }

    @Test
    public void multiply() throws Exception
    {
 assertEquals("19 22\n43 50\n\nc[1,1]=1*5+2*7=19\nc[1,2]=1*6+2*8=22\nc[2,1]=3*5+4*7=43\nc[2,2]=3*6+4*8=50\n",
     answer("1 2\n3 4", "M1*M2", "5 6\n7 8"));
    }

    @Test
    public void multiplyByNumber() throws Exception
    {
 assertEquals("3 6\n9 12\n\nc[1,1]=1*3=3\nc[1,2]=2*3=6\nc[2,1]=3*3=9\nc[2,2]=4*3=12\n",
     answer("1 2\n3 4", "M1*N", "3"));
    }

    @Test
    public void determinantOf2x2() throws Exception
    {
 // 1*4 - 3*2 = 4 - 6 = -2.
 assertEquals("-2\n\n1*4-3*2\n", answer("1 2\n3 4", "Определитель", null));
    }

    @Test
    public void carryOnThenStartAgain() throws Exception
    {
 answer("1 2\n3 4", "M1+M2", "10 20\n30 40");
 press("Считать дальше");
 await(BOX);
 assertEquals("11 22\n33 44", FW.TB.getString());
 // The carried result becomes matrix 1: 11*44 - 33*22 = 484 - 726 = -242.
 assertEquals("-242\n\n11*44-33*22\n", answer("11 22\n33 44", "Определитель", null));
 // a result longer than the 200 characters that the box takes from the keypad is carried on too
 press("Считать заново");
 await(BOX);
 // Each row has fifteen 99999s. Times 10000, each becomes 999990000, which still fits in an int.
 // That gives 15*9 + 14 = 149 characters a row and 299 with both rows and the line break.
 String m1 = "99999 99999 99999 99999 99999 99999 99999 99999 99999 99999 99999 99999 99999 99999 99999";
 answer(m1 + "\n" + m1, "M1*N", "10000");
 press("Считать дальше");
 await(BOX);
 assertEquals((m1 + "\n" + m1).replace("99999", "999990000"), FW.TB.getString());
 // This test ends on the box without a ticker, so restart presses nothing and expects it empty.
 FW.TB.setString("");
    }

    @Test
    public void backKeepsMatrix1() throws Exception
    {
 FW.TB.setString("1 2\n3 4");
 press("M1+M2");
 await("Матрица 2: Считать, Назад");
 press("Назад");
 await(BOX);
 assertEquals("1 2\n3 4", FW.TB.getString());
 press("M1*N");
 await(": Считать, Назад");
 press("Назад");
 await(BOX);
 assertEquals("1 2\n3 4", FW.TB.getString());
 // The box is cleared here because restart only checks that it is empty.
 FW.TB.setString("");
    }

    @Test
    public void help() throws Exception
    {
 press("Справка");
 await(": Назад");
 assertTrue(text().startsWith("Формат ввода:\nЧисла в строке разделяются ОДНИМ пробелом"));
 press("Назад");
 await(BOX);
    }

    @Test
    public void about() throws Exception
    {
 press("О программе");
 await(": Назад");
 assertTrue(text().startsWith("Матричный калькулятор v1.0"));
 press("Назад");
 await(BOX);
    }

    /**
     * matrix() counts rows by line breaks and columns by the spaces of a row; a line break at the
     * end starts no row.
     */
    @Test
    public void rowsAndColumnsOfNonSquareMatrices() throws Exception
    {
 // A 2x3 matrix times a 3x1 matrix gives a 2x1 result.
 assertEquals("7\n16\n\nc[1,1]=1*1+2*0+3*2=7\nc[2,1]=4*1+5*0+6*2=16\n",
     answer("1 2 3\n4 5 6", "M1*M2", "1\n0\n2"));
 press("Считать заново");
 await(BOX);
 assertEquals("4 6\n\nc[1,1]=1+3=4\nc[1,2]=2+4=6\n", answer("1 2\n", "M1+M2", "3 4\n"));
    }

    @Test
    public void determinantOf3x3BySarrus() throws Exception
    {
 // 12 + 1 + 0 - 3 - 0 - 4 = 6.
 assertEquals("6\n\n2*3*2+1*1*1+0*2*1-1*3*1-0*1*2-1*2*2=6\n", answer("2 0 1\n1 3 2\n1 1 2", "Определитель", null));
    }

}
