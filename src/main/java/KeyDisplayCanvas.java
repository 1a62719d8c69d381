import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class KeyDisplayCanvas extends Canvas {

    private String lastKey = "0";// Holds the code of the last key pressed.
    private int width, height, fontHeight;// Size of the canvas in pixels, and the height of the font.
    
/** 
 * <em>Creates a new instance of KeyDisplayCanvas</em> and
 * stores the bounds of the canvas for later re-use.
 */
    public KeyDisplayCanvas() {

        width = getWidth();
        height = getHeight();
        fontHeight = Font.getDefaultFont().getHeight();

    }

/** 
 * <code>keyPressed(int code)</code> has key-code as integer and
 * stores the key-code for later re-use.
 */
    public final void keyPressed(int code) {
        // Converts the key code to its decimal text.
        lastKey = Integer.toString(code);
        // Redraws canvas with new key.
        repaint();
    }

/** 
 * <code>sizeChanged(int w, int h)</code> stores the new bounds of the canvas for paint().
 */
    protected final void sizeChanged(int w, int h) {
        width = w;
        height = h;
    }

/** 
 * <code>paint()</code> performs repainting action.
 */
    public final void paint(Graphics g) {
        // Paints the whole screen as white
        g.setColor(0xFFFFFF);
        // Clearing first stops the digits of a previous, longer code from showing through.
        g.fillRect(0, 0, width, height);

        // Draws the pressed key in the middle of the screen
        g.setColor(0x000000);
        // With height 200 and font 20, the text top is at 90, which centres the line vertically.
        g.drawString(lastKey, width / 2, (height - fontHeight) / 2, Graphics.HCENTER | Graphics.TOP);

    }
}
