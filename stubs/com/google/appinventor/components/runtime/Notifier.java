// Stand-in for the block runtime's Notifier (stubs/, see README).
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

/**
 * Shows dialogs on its screen.
 */
public class Notifier extends AndroidNonvisibleComponent {

    public Notifier(ComponentContainer container) {
        super(container);
    }

    public void ShowMessageDialog(String message, String title, String buttonText) {
        new AlertDialog.Builder(form).setTitle(title).setMessage(message).setCancelable(false)
                .setNeutralButton(buttonText, null).show();
    }
}
