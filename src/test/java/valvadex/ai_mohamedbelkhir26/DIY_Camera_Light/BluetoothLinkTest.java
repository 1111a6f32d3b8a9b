/*
 * Drives main's Bluetooth connect and disconnect on a fresh screen in each test. LightRig turns
 * the adapter on, bonds the light and one other device, and returns the light's socket. Outcomes
 * are read from the latest alert dialog, from the visibility of the BluetoothD connect sprite and
 * the BluetoothC disconnect sprite, and from the text written to the socket.
 */
package valvadex.ai_mohamedbelkhir26.DIY_Camera_Light;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.os.Build;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Connect, pick a device, disconnect. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothLinkTest {
    @Test
    public void connectWithBluetoothOffAsksToEnableIt() throws IOException {
        main screen = LightRig.start();
        LightRig.bluetoothOn();
        // Switched off after bluetoothOn, so the bonded devices and the permission exist but the
        // adapter reports disabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        LightRig.tap(screen.Canvas3.getView(), 100, 30);
        LightRig.assertDialog("Bluetooth disabled", "Please enable the Bluetooth", "OK");
        // A message dialog, not a list picker: no device list was offered.
        assertNull(LightRig.latestDialog().getListView());
    }

    @Test
    public void connectListsTheBondedDevices() throws IOException {
        main screen = LightRig.start();
        LightRig.bluetoothOn();
        screen.BluetoothD.Touched(100, 30);
        // The items follow the insertion order of the LinkedHashSet that bluetoothOn bonds, so the
        // light comes first.
        assertArrayEquals(new CharSequence[] {LightRig.LIGHT, LightRig.OTHER}, shadowOf(LightRig.latestDialog()).getItems());
    }

    @Test
    public void beforeAndroid12ConnectNeedsNoRuntimePermission() throws IOException {
        main screen = LightRig.start();
        LightRig.bluetoothOn();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        int sdk = Build.VERSION.SDK_INT;
        // Reports API level 30 (R), below Android 12, where BLUETOOTH_CONNECT became a runtime
        // permission. The finally restores the real level so later tests see it unchanged.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            screen.BluetoothD.Touched(100, 30);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertArrayEquals(new CharSequence[] {LightRig.LIGHT, LightRig.OTHER}, shadowOf(LightRig.latestDialog()).getItems());
    }

    @Test
    public void pickingTheLightConnectsAndSwapsTheSprites() throws IOException {
        main screen = LightRig.start();
        LightRig.connectedLight(screen);
        assertFalse(screen.BluetoothD.Visible());
        assertTrue(screen.BluetoothC.Visible());
    }

    @Test
    public void aFailedConnectionChangesNothing() throws IOException {
        main screen = LightRig.start();
        BluetoothSocket socket = LightRig.bluetoothOn();
        // The shadow fails a connect on a closed socket.
        socket.close();
        LightRig.connect(screen);
        assertFalse(screen.BluetoothClient1.IsConnected());
        // The failed connect wrote nothing, not even the "con" that a successful one sends.
        assertEquals("", LightRig.received(socket));
        assertTrue(screen.BluetoothD.Visible());
        assertFalse(screen.BluetoothC.Visible());
    }

    @Test
    public void disconnectTellsTheLightAndSwapsTheSpritesBack() throws IOException {
        main screen = LightRig.start();
        BluetoothSocket socket = LightRig.connectedLight(screen);
        // With BluetoothC now shown, the same point on Canvas3 that connected now disconnects.
        LightRig.tap(screen.Canvas3.getView(), 100, 30);
        assertEquals("discon", LightRig.received(socket));
        // The connect sprite, shown again under the same point, was not touched by that tap.
        assertFalse(LightRig.latestDialog().isShowing());
        assertFalse(socket.isConnected());
        assertTrue(screen.BluetoothD.Visible());
        assertFalse(screen.BluetoothC.Visible());
    }
}
