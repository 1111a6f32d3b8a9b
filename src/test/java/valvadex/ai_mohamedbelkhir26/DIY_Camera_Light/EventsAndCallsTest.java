/*
 * Exercises main's event delivery and public procedures on a started screen. It covers
 * dispatchEvent with matching and mismatching components, handlers bound by hand into the form
 * environment, the generic any$ handler, error dialogs and the stop signal. It also applies main's
 * ModuleMethods, which reach main through main$frame. The exit handler serves as a visible effect,
 * since running it leaves the activity finishing.
 */
package valvadex.ai_mohamedbelkhir26.DIY_Camera_Light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Exit, event delivery and its errors, and main's public calls and procedures. */
@RunWith(RobolectricTestRunner.class)
public class EventsAndCallsTest {
    /**
     * Arguments for a Touched dispatch: x and y as floats.
     */
    private static final Object[] AT = {1f, 1f};

    private static SimpleSymbol symbol(String name) {
        return SimpleSymbol.valueOf(name);
    }

    private static void assertErrorDialog(String title) {
        AlertDialog dialog = LightRig.latestDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        // The neutral button of an error dialog is the one that ends the application.
        assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void exitClosesTheScreenAndItsLink() throws IOException {
        // The controller is kept, unlike in LightRig.start, so the test can destroy the activity
        // and then check that the socket was closed.
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        main screen = controller.get();
        BluetoothSocket socket = LightRig.connectedLight(screen);
        screen.exit.Touched(250, 30);
        assertTrue(screen.isFinishing());
        controller.destroy();
        assertFalse(socket.isConnected());
    }

    @Test
    public void anEventRunsOnlyForTheComponentBoundUnderItsName() {
        main screen = LightRig.start();
        // BluetoothC is not the component bound under "exit", so the exit handler does not run and
        // dispatch answers false.
        assertFalse(screen.dispatchEvent(screen.BluetoothC, "exit", "Touched", AT));
        assertFalse(screen.isFinishing());
        assertTrue(screen.dispatchEvent(screen.exit, "exit", "Touched", AT));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnboundNameIsUnregistered() {
        main screen = LightRig.start();
        EventDispatcher.registerEventForDelegation(screen, "ghost", "Touched");
        // Dispatching while "ghost" is unbound answers false and drops the registration. After
        // Ball1 and a handler are bound under that name, Ball1's touch still does nothing until
        // "ghost" is registered again.
        assertFalse(screen.dispatchEvent(screen.Ball1, "ghost", "Touched", AT));
        screen.addToFormEnvironment(symbol("ghost"), screen.Ball1);
        // The handler is found under the component name, a $ and the event name.
        screen.addToFormEnvironment(symbol("ghost$Touched"), screen.exit$Touched);
        screen.Ball1.Touched(150, 170);
        assertFalse(screen.isFinishing());
        EventDispatcher.registerEventForDelegation(screen, "ghost", "Touched");
        screen.Ball1.Touched(150, 170);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEventNoHandlerTookReachesTheGenericHandler() {
        main screen = LightRig.start();
        List<Object> received = new ArrayList<>();
        screen.addToFormEnvironment(symbol("any$Ball$Touched"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                return received.addAll(Arrays.asList(args));
            }
        });
        screen.Ball1.Touched(3, 4);
        // The generic handler gets the component, Boolean.TRUE and the event's own arguments as
        // floats.
        assertEquals(Arrays.asList(screen.Ball1, Boolean.TRUE, 3f, 4f), received);
    }

    @Test
    public void aFailingHandlerShowsTheErrorDialogThatEndsTheScreen() throws IOException {
        main screen = LightRig.start();
        LightRig.connectedLight(screen);
        // A thumb position that is not a number does not coerce for round: a YailRuntimeError.
        assertFalse(screen.dispatchEvent(screen.Slider1, "Slider1", "PositionChanged", new Object[] {"bright"}));
        assertErrorDialog("Bad arguments to round");
        // The wrong number of arguments for the handler is any other error.
        assertFalse(screen.dispatchEvent(screen.exit, "exit", "Touched", new Object[] {1f}));
        assertErrorDialog("Runtime Error");
        LightRig.latestDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The looper is idled so that what the click queued on the main thread runs before the
        // finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void stopEndsQuietlyAndAMissingPermissionIsReported() {
        main screen = LightRig.start();
        screen.addToFormEnvironment(symbol("exit$Touched"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw new StopBlocksExecution();
            }
        });
        // A handler that throws StopBlocksExecution makes dispatch answer false without any
        // dialog.
        assertFalse(screen.dispatchEvent(screen.exit, "exit", "Touched", AT));
        assertNull(LightRig.latestDialog());
        // Bluetooth on, but the app does not hold BLUETOOTH_CONNECT.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        screen.BluetoothD.Touched(100, 30);
        assertEquals("Permission Denied", shadowOf(LightRig.latestDialog()).getTitle().toString());
        assertTrue(shadowOf(LightRig.latestDialog()).getMessage().toString().contains("android.permission.BLUETOOTH_CONNECT"));
        // The user is asked for it, so a later touch can reach the devices.
        assertEquals(Manifest.permission.BLUETOOTH_CONNECT, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void sendErrorGoesToTheCompanionsErrorChannel() {
        main screen = LightRig.start();
        screen.sendError("no light");
        screen.sendError(null);
        // sendError writes under the RetValManager log tag. Each message ends with a JSON object
        // whose value is the string, or null for a null error.
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("RetValManager");
        assertTrue(sent.get(0).msg.endsWith("\"value\":\"no light\"}"));
        assertTrue(sent.get(1).msg.endsWith("\"value\":null}"));
    }

    @Test
    public void symbolAppendGivesTheSymbolAHandlerIsBoundUnder() throws Throwable {
        main screen = LightRig.start();
        // Joins the symbols' names into one symbol, Slider1$PositionChanged, the name the slider
        // handler is bound under.
        SimpleSymbol joined = main.symbolAppend(new Object[] {symbol("Slider1"), symbol("$"), symbol("PositionChanged")});
        assertSame(screen.Slider1$PositionChanged, screen.lookupInFormEnvironment(joined));
        // A plain String among the parts is rejected with WrongType.
        assertThrows(WrongType.class, () -> main.symbolAppend(new Object[] {symbol("Slider1"), "$"}));
    }

    @Test
    public void mainsProceduresApplyThroughItsFrame() throws Throwable {
        main screen = LightRig.start();
        // The ModuleMethod fields are applied like Scheme procedures. The lookup also takes an
        // optional default, which it returns for an unbound symbol.
        assertSame(screen.Label1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Label1")));
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Nothing"), "none"));
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("Canvas1")));
        assertEquals("Slider", screen.get$Mnsimple$Mnname.apply1(screen.Slider1));
        assertSame(screen.exit$Touched, screen.lookup$Mnhandler.apply2("exit", "Touched"));
        assertNull(main.nullValueThunk.apply0());
        screen.Label1.Text("changed");
        // Rerunning Label1's init thunk puts the designer text back over the changed one.
        main.label1Init.apply0();
        assertEquals("Brightness", screen.Label1.Text());
        // The Touched handler takes two arguments, so applying it with one throws
        // IllegalArgumentException instead of running.
        assertThrows(IllegalArgumentException.class, () -> screen.exit$Touched.apply1(1f));
        // dispatchEvent applied as a four-argument procedure returns its boolean boxed as
        // Boolean.TRUE.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.exit, "exit", "Touched", AT));
        assertTrue(screen.isFinishing());
    }
}
