import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * A simple MIDlet that displays the code of the last key pressed.
 * This demonstrates the keyPressed(keyCode) method.
 */
public class KeyCode extends MIDlet {

    private final KeyDisplayCanvas canvas = new KeyDisplayCanvas();

    public void startApp() {
        Display.getDisplay(this).setCurrent(canvas);
    }

    public void pauseApp() {
        notifyPaused();
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }
}
