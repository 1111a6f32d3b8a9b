// Stand-in for the block runtime's Notifier (stubs/, see README).
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

/**
 * Shows dialogs on its screen.
 */
public class Notifier implements Component {
    private final Form form;

    public Notifier(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void ShowMessageDialog(String message, String title, String buttonText) {
        new AlertDialog.Builder(form).setTitle(title).setMessage(message).setCancelable(false)
                .setNeutralButton(buttonText, null).show();
    }
}
