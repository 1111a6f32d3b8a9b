/*
 * Checks that a started screen has each of its components created, bound in its form environment
 * and set to its designer properties. It does this both normally and with the runtime's REPL flag
 * raised for companion mode, where events must still be delivered.
 */
package valvadex.ai_mohamedbelkhir26.DIY_Camera_Light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import com.google.appinventor.components.runtime.Component;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opening the screen, and the same screen built in companion (REPL) mode. */
@RunWith(RobolectricTestRunner.class)
public class ScreenStartTest {
    @After
    public void leaveRepl() {
        // The REPL flag is a static field of the runtime, so it is reset after each test to keep
        // it from carrying into later tests in the same process.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    private static void assertBuilt(main screen) throws Exception {
        int components = 0;
        // Each public instance field of a Component type must hold the very object bound under the
        // field's name.
        for (Field field : main.class.getFields()) {
            if (Component.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                Object component = field.get(screen);
                assertSame(field.getName(), component, screen.lookupInFormEnvironment(SimpleSymbol.valueOf(field.getName())));
                components++;
            }
        }
        // Nineteen such fields; this count changes if a component is added to or removed from the
        // screen.
        assertEquals(19, components);
        assertEquals("Brightness", screen.Label1.Text());
        assertEquals(10f, screen.Slider1.MinValue(), 0);
        assertEquals(150f, screen.Slider1.MaxValue(), 0);
        assertEquals(70f, screen.Slider1.ThumbPosition(), 0);
        assertEquals(-5572813, screen.Slider1.ColorLeft());
        assertFalse(screen.BluetoothC.Visible());
        assertTrue(screen.BluetoothD.Visible());
        assertFalse(screen.BluetoothList.Visible());
        assertEquals(400, screen.Canvas1.Width());
        assertEquals(230, screen.Canvas1.Height());
        assertFalse(screen.Clock1.TimerEnabled());
        assertEquals(1500, screen.Clock1.TimerInterval());
        assertEquals("main", screen.getTitle().toString());
        assertFalse(screen.getActionBar().isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    }

    @Test
    public void startCreatesEveryComponentWithItsDesignerProperties() throws Exception {
        main screen = Robolectric.buildActivity(main.class).setup().get();
        assertBuilt(screen);
        // main.main refers to the screen that was just started.
        assertSame(screen, main.main);
    }

    @Test
    public void companionModeBuildsTheSameScreenAndDeliversItsEvents() throws Exception {
        // Set before the activity is built, so that creating the screen already sees companion
        // mode.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        main screen = Robolectric.buildActivity(main.class).setup().get();
        assertBuilt(screen);
        screen.Slider1.PositionChanged(70.4f);
        LightRig.assertDialog("Bluetooth not connected", "Please connect the device through Bluetooth", "OK");
        screen.exit.Touched(1, 1);
        assertTrue(screen.isFinishing());
    }
}
