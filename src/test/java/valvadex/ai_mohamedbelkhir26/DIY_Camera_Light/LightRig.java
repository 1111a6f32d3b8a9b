package valvadex.ai_mohamedbelkhir26.DIY_Camera_Light;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.view.MotionEvent;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The screen as Robolectric starts it, and the light: Robolectric's Bluetooth shadows. */
final class LightRig {
    static final String LIGHT = "00:11:22:33:44:55 Light";
    static final String OTHER = "66:77:88:99:AA:BB Other";

    private LightRig() {
    }

    static main start() {
        return Robolectric.buildActivity(main.class).setup().get();
    }

    /**
     * Switches Bluetooth on with the light and another device bonded, grants the permission to
     * reach them, and gives the light's socket, the one Connect will open.
     */
    static BluetoothSocket bluetoothOn() throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice light = adapter.getRemoteDevice(LIGHT.substring(0, 17));
        BluetoothDevice other = adapter.getRemoteDevice(OTHER.substring(0, 17));
        shadowOf(light).setName("Light");
        shadowOf(other).setName("Other");
        shadowOf(adapter).setBondedDevices(new LinkedHashSet<>(List.of(light, other)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        return light.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
    }

    /** A tap, down and up, at x, y on a view, in its pixels (at the tests' mdpi, also dp). */
    static void tap(View view, float x, float y) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Taps the connect sprite on Canvas3 and picks the light. */
    static void connect(main screen) {
        tap(screen.Canvas3.getView(), 100, 30);
        shadowOf(latestDialog()).clickOnItem(0);
    }

    /** Connects the screen to the light, and gives its socket with the "con" it was sent read. */
    static BluetoothSocket connectedLight(main screen) throws IOException {
        BluetoothSocket socket = bluetoothOn();
        connect(screen);
        assertEquals("con", received(socket));
        return socket;
    }

    /** All the text the light has received so far. */
    static String received(BluetoothSocket socket) throws IOException {
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        byte[] bytes = new byte[sink.available()];
        assertEquals(bytes.length, sink.read(bytes, 0, bytes.length));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static void assertDialog(String title, String message, String button) {
        AlertDialog dialog = latestDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        assertEquals(button, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    }
}
