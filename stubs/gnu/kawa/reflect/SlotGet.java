// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotGet (stubs/, see README).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * field: (field object name) reads the public field of that name.
 */
public class SlotGet extends Procedure {
    public static final SlotGet field = new SlotGet();

    @Override
    public Object applyN(Object[] args) throws Throwable {
        return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
}
