// Stand-in for the block runtime's AppInventorCompatActivity (stubs/, see README).
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * The activity a screen runs in. The screen's code says whether it was built in classic mode.
 */
public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
