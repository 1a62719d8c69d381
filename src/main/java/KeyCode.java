import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * A simple MIDlet that displays the code of the last key pressed.
 * This demonstrates the keyPressed(keyCode) method.
 */
public class KeyCode extends MIDlet {

    public void startApp() {
        // Each start or resume builds a new canvas, so the shown key resets to 0.
        Display.getDisplay(this).setCurrent(new KeyDisplayCanvas());
    }

    public void pauseApp() {
        notifyPaused();
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }
}
