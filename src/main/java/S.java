/**
 * String helpers for M.matrix().
 */
public class S
{
    /**
     * The character at index i of s, or 0 past its end, so a read one past the end sees no space.
     */
    public static char charAt(String s, int i)
    {
 // A negative i is not caught here; String.charAt then throws StringIndexOutOfBoundsException.
 if(i >= s.length())
     return 0;
 return s.charAt(i);
    }

    /**
     * The int of a decimal token such as "-3". A malformed or empty token throws
     * NumberFormatException.
     */
    public static int parseInt(String s)
    {
 return Integer.parseInt(s);
    }

}
