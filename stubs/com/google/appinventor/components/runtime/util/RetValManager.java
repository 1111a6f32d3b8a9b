// Stand-in for the block runtime's RetValManager (stubs/, see README): the companion's channel
// back to the blocks editor, here the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;
import org.json.JSONObject;

/**
 * Hands results and errors on to the companion.
 */
public class RetValManager {
    private static final String LOG_TAG = "RetValManager";

    /** Sends an error, or null for none, as {"status":"OK","type":"error","value":...}. */
    public static void sendError(String error) {
        Log.e(LOG_TAG, "{\"status\":\"OK\",\"type\":\"error\",\"value\":" + (error == null ? "null" : JSONObject.quote(error)) + "}");
    }
}
