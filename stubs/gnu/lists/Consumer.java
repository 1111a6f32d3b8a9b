// Stand-in for Kawa 1.x's gnu.lists.Consumer (stubs/, see README).
package gnu.lists;

/**
 * Receives the values that evaluation writes.
 */
public interface Consumer {
    void writeObject(Object value);
}
