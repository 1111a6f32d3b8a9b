// Stand-in for the block runtime's AndroidViewComponent (stubs/, see README).
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/**
 * A visible component: its Android view, placed in its container's view, with its size (-1
 * automatic, -2 fill parent, otherwise density-independent pixels) and visibility.
 */
public abstract class AndroidViewComponent implements Component {
    protected final ComponentContainer container;
    private View view;
    private int width = -1;
    private int height = -1;
    private boolean visible = true;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    /** Gives the component its view and adds it to the container's; each constructor ends with it. */
    protected void place(View view) {
        this.view = view;
        container.$add(this);
    }

    public View getView() {
        return view;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return container.$form();
    }

    public int Width() {
        return width;
    }

    public void Width(int width) {
        this.width = width;
        resize();
    }

    public int Height() {
        return height;
    }

    public void Height(int height) {
        this.height = height;
        resize();
    }

    /** Gives the view the component's Width and Height. */
    private void resize() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = pixels(width);
        params.height = pixels(height);
        view.setLayoutParams(params);
    }

    private int pixels(int size) {
        if (size == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (size == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return Math.round(size * view.getResources().getDisplayMetrics().density);
    }

    public boolean Visible() {
        return visible;
    }

    public void Visible(boolean visible) {
        this.visible = visible;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
