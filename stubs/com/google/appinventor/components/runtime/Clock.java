// Stand-in for the block runtime's Clock (stubs/, see README): its timer settings; the screen
// handles no Timer event.
package com.google.appinventor.components.runtime;

/**
 * A timer, with whether it runs and its interval in milliseconds.
 */
public class Clock extends AndroidNonvisibleComponent {
    private boolean timerEnabled = true;
    private int timerInterval = 1000;

    public Clock(ComponentContainer container) {
        super(container);
    }

    public boolean TimerEnabled() {
        return timerEnabled;
    }

    public void TimerEnabled(boolean enabled) {
        timerEnabled = enabled;
    }

    public int TimerInterval() {
        return timerInterval;
    }

    public void TimerInterval(int interval) {
        timerInterval = interval;
    }
}
