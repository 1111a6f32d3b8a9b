// Stand-in for the block runtime's ListPicker (stubs/, see README).
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.Button;
import gnu.lists.LList;
import java.util.ArrayList;
import java.util.List;

/**
 * A button that opens a list to choose from; the choice becomes Selection.
 */
public class ListPicker extends AndroidViewComponent {
    private final List<String> elements = new ArrayList<>();
    private final Button button;
    private String selection = "";

    public ListPicker(ComponentContainer container) {
        super(container);
        button = new Button(container.$form());
        button.setOnClickListener(view -> Open());
        place(button);
    }

    public void Text(String text) {
        button.setText(text);
    }

    public void Elements(LList items) {
        elements.clear();
        for (Object item : items) {
            elements.add(String.valueOf(item));
        }
    }

    public String Selection() {
        return selection;
    }

    public void Selection(String selection) {
        this.selection = selection;
    }

    /** Shows the elements; choosing one sets Selection and raises AfterPicking. */
    public void Open() {
        String[] items = elements.toArray(new String[0]);
        new AlertDialog.Builder(container.$form()).setItems(items, (dialog, which) -> {
            Selection(items[which]);
            AfterPicking();
        }).show();
    }

    public void AfterPicking() {
        EventDispatcher.dispatchEvent(this, "AfterPicking");
    }
}
