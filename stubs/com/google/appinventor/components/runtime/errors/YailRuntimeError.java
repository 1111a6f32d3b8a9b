// Stand-in for the block runtime's YailRuntimeError (stubs/, see README).
package com.google.appinventor.components.runtime.errors;

/**
 * An error in the blocks, with a message and the type of error that titles its dialog.
 */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
