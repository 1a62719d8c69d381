/*
 * Starts the KeyCode MIDlet headless before each test, drives it with key presses, pause and
 * resume, full-screen mode and destroy, then checks what its canvas paints. Each check reads the
 * current displayable on the display's event thread, paints it into a recording Graphics, and
 * compares the recorded calls with a string built from the canvas size and default font height.
 */
import static org.junit.Assert.*;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.microedition.lcdui.*;
import javax.microedition.midlet.MIDlet;
import org.junit.*;
import org.microemu.*;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

public class KeyCodeTest {

    private MIDlet midlet;
    private MIDletAccess access;

    /** Records what paint() sets, clears and draws. */
    static class Recorder extends Graphics {
        /**
         * Calls are appended in order; setColor and fillRect add a trailing space but drawString
         * does not, so the expected string ends right after the coordinates.
         */
        String seen = "";
        public void setColor(int rgb) { seen += Integer.toHexString(rgb) + " "; }
        public void fillRect(int x, int y, int w, int h) { seen += x + "," + y + "," + w + "x" + h + " "; }
        public void drawString(String s, int x, int y, int anchor) { seen += s + " at " + x + "," + y; }
    }

    @Before
    public void start() throws Exception {
        // Each test gets a freshly launched MIDlet, read back only after main returns.
        Headless.main(new String[] {"--appclassloader", "system", "KeyCode"});
        midlet = MIDletBridge.getCurrentMIDlet();
        access = MIDletBridge.getMIDletAccess(midlet);
    }

    /** Waits for the display's pending events, then gives the canvas it shows. */
    private KeyDisplayCanvas shown() throws InterruptedException {
        Display display = Display.getDisplay(midlet);
        ArrayBlockingQueue<Displayable> current = new ArrayBlockingQueue<>(1);
        // callSerially runs after events already queued, so earlier key presses are applied before
        // the canvas is fetched.
        display.callSerially(() -> current.add(display.getCurrent()));
        // Gives null if the callback has not run within five seconds.
        return (KeyDisplayCanvas) current.poll(5, TimeUnit.SECONDS);
    }

    /** The shown canvas clears its whole size white and draws the code black in its middle. */
    private void assertPainted(String code) throws InterruptedException {
        Recorder g = new Recorder();
        KeyDisplayCanvas canvas = shown();
        canvas.paint(g);
        // With height 100 and font height 20, top is 40; width 240 puts the text at x 120.
        int w = canvas.getWidth(), h = canvas.getHeight(), top = (h - Font.getDefaultFont().getHeight()) / 2;
        assertEquals("ffffff 0,0," + w + "x" + h + " 0 " + code + " at " + w / 2 + "," + top, g.seen);
    }

    @Test
    public void startShowsZero() throws Exception {
        assertPainted("0");
    }

    @Test
    public void eachKeyShowsItsCodeInPlaceOfTheLast() throws Exception {
        access.getDisplayAccess().keyPressed(49);
        assertPainted("49");
        // A negative code must replace the earlier 49 rather than add to it.
        access.getDisplayAccess().keyPressed(-1);
        assertPainted("-1");
    }

    @Test
    public void resumeKeepsTheLastKey() throws Exception {
        access.getDisplayAccess().keyPressed(35);
        access.pauseApp();
        access.startApp();
        assertPainted("35");
    }

    @Test
    public void fullScreenIsClearedAndCentred() throws Exception {
        shown().setFullScreenMode(true);
        assertPainted("0");
    }

    @Test
    public void closeReturnsToLauncher() throws Exception {
        access.destroyApp(true);
        // Destroying the MIDlet makes the launcher current again.
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }
}
