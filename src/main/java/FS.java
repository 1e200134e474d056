import javax.microedition.lcdui.TextField;

/**
 * Text-field helpers for the current form FW.F.
 */
public class FS
{
    /**
     * Appends a text field with the given label, default text, size limit and constraints to FW.F
     * and returns its handle, the field's index in the form.
     */
    public static int appendTextField(String label, String text, int maxSize, int constraints)
    {
 // Form.append returns the new item's index, so the handle holds only while no earlier item on
 // FW.F is removed.
 return FW.F.append(new TextField(label, text, maxSize, constraints));
    }

    /**
     * The text entered in the field of handle i on FW.F.
     */
    public static String getText(int i)
    {
 return ((TextField)FW.F.get(i)).getString();
    }

}
