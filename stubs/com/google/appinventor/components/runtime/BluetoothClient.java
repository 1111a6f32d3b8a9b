// Stand-in for the block runtime's BluetoothClient (stubs/, see README): a serial-port client
// on android.bluetooth.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageManager;
import android.os.Build;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Connects to one device over RFCOMM, on the serial port profile, and sends it text. Calls
 * that reach the devices need the BLUETOOTH_CONNECT permission from Android 12 on. The link is
 * closed when the screen is destroyed.
 */
public class BluetoothClient extends AndroidNonvisibleComponent {
    private static final UUID SERIAL_PORT_PROFILE = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private BluetoothSocket socket;

    public BluetoothClient(ComponentContainer container) {
        super(container);
        form.registerForOnDestroy(this::Disconnect);
    }

    /** Android 12 and later ask the user for the permission, which the call lacks until it is granted. */
    private void requireConnectPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && form.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            form.requestPermissions(new String[] {Manifest.permission.BLUETOOTH_CONNECT}, 0);
            throw new PermissionException(Manifest.permission.BLUETOOTH_CONNECT);
        }
    }

    public boolean Enabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** The bonded devices, each as "address name". */
    public List<String> AddressesAndNames() {
        requireConnectPermission();
        List<String> devices = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                devices.add(device.getAddress() + " " + device.getName());
            }
        }
        return devices;
    }

    /** Connects to the device whose address begins the text; answers whether it connected. */
    public boolean Connect(String address) {
        requireConnectPermission();
        Disconnect();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        String mac = address.trim().split(" ", 2)[0];
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return false;
        }
        BluetoothSocket opened = null;
        try {
            opened = adapter.getRemoteDevice(mac).createRfcommSocketToServiceRecord(SERIAL_PORT_PROFILE);
            opened.connect();
            socket = opened;
            return true;
        } catch (IOException e) {
            close(opened);
            return false;
        }
    }

    public boolean IsConnected() {
        return socket != null && socket.isConnected();
    }

    public void SendText(String text) {
        if (!IsConnected()) {
            throw new YailRuntimeError("SendText: not connected to a Bluetooth device.", "Bluetooth Error");
        }
        try {
            socket.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
            socket.getOutputStream().flush();
        } catch (IOException e) {
            throw new YailRuntimeError("SendText: " + e.getMessage(), "Bluetooth Error");
        }
    }

    public void Disconnect() {
        close(socket);
        socket = null;
    }

    private static void close(BluetoothSocket closing) {
        try {
            if (closing != null) {
                closing.close();
            }
        } catch (IOException e) {
            // Already gone.
        }
    }
}
