// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart (stubs/, see README).
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

/**
 * getNamedPart: (getNamedPart object name) gives the procedure that calls object's method of
 * that name with the arguments it is applied to.
 */
public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    @Override
    public Object applyN(Object[] args) {
        Object target = args[0];
        String name = args[1].toString();
        return new Procedure() {
            @Override
            public Object applyN(Object[] methodArgs) throws Throwable {
                return Invoke.invoke(target, name, methodArgs);
            }
        };
    }
}
