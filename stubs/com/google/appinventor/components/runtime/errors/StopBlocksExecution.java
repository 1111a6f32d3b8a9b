// Stand-in for the block runtime's StopBlocksExecution (stubs/, see README).
package com.google.appinventor.components.runtime.errors;

/**
 * Ends the running event handler quietly.
 */
public class StopBlocksExecution extends RuntimeException {
}
