// Stand-in for the block runtime's AndroidNonvisibleComponent (stubs/, see README).
package com.google.appinventor.components.runtime;

/**
 * A component with no place on the screen, which belongs to the screen it is created in.
 */
public abstract class AndroidNonvisibleComponent implements Component {
    protected final Form form;

    protected AndroidNonvisibleComponent(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
