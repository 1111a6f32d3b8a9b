// Stand-in for Kawa 1.x's gnu.mapping.Values (stubs/, see README).
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Multiple values; empty is "no value".
 */
public class Values {
    public static final Values empty = new Values(new Object[0]);

    private final Object[] values;

    private Values(Object[] values) {
        this.values = values;
    }

    /** Writes each of a Values' items, or a single value, to out. */
    public static void writeValues(Object value, Consumer out) {
        if (value instanceof Values) {
            for (Object item : ((Values) value).values) {
                out.writeObject(item);
            }
        } else {
            out.writeObject(value);
        }
    }
}
