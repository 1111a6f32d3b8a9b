package valvadex.ai_mohamedbelkhir26.DIY_Camera_Light;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothSocket;
import android.view.View;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The brightness slider and the colour wheel. */
@RunWith(RobolectricTestRunner.class)
public class LightControlTest {
    @Test
    public void withoutAConnectionSliderAndWheelAskToConnectAndSendNothing() throws IOException {
        main screen = LightRig.start();
        BluetoothSocket socket = LightRig.bluetoothOn();
        screen.Slider1.PositionChanged(70.4f);
        LightRig.assertDialog("Bluetooth not connected", "Please connect the device through Bluetooth", "OK");
        LightRig.latestDialog().dismiss();
        screen.colorwheel.Touched(199, 111);
        LightRig.assertDialog("Bluetooth not connected", "Please connect the device through Bluetooth", "OK");
        assertEquals("", LightRig.received(socket));
    }

    @Test
    public void theSliderSendsItsRoundedPosition() throws IOException {
        main screen = LightRig.start();
        BluetoothSocket socket = LightRig.connectedLight(screen);
        // The user taps the middle of the seek bar: the thumb goes halfway from 10 to 150.
        View seekBar = screen.Slider1.getView();
        LightRig.tap(seekBar, seekBar.getWidth() / 2f, seekBar.getHeight() / 2f);
        assertEquals("A80", LightRig.received(socket));
        screen.Slider1.PositionChanged(70.4f);
        assertEquals("A70", LightRig.received(socket));
        // Halves round to the even neighbour, as Scheme's round does.
        screen.Slider1.PositionChanged(70.5f);
        assertEquals("A70", LightRig.received(socket));
    }

    @Test
    public void theWheelSendsTheRedGreenAndBlueOfTheTouchedPoint() throws IOException {
        main screen = LightRig.start();
        BluetoothSocket socket = LightRig.connectedLight(screen);
        // The wheel's picture, a disc of 200, 100, 50, sits at 84, -4 on Canvas1: 199, 111 is its centre.
        LightRig.tap(screen.Canvas1.getView(), 199, 111);
        assertEquals("r200g100b50", LightRig.received(socket));
        // Its corner shows the canvas background, white with no alpha.
        LightRig.tap(screen.Canvas1.getView(), 87, 6);
        assertEquals("r255g255b255", LightRig.received(socket));
    }
}
