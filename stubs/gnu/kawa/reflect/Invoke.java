// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke (stubs/, see README): calls by reflection.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * make: (make type arg ...) creates an instance of the class that type names (a Class or its
 * name), with the public constructor that takes the arguments.
 */
public class Invoke extends Procedure {
    public static final Invoke make = new Invoke();

    @Override
    public Object applyN(Object[] args) throws Throwable {
        Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
        Object[] given = java.util.Arrays.copyOfRange(args, 1, args.length);
        for (Constructor<?> constructor : type.getConstructors()) {
            Object[] converted = convert(constructor.getParameterTypes(), given);
            if (converted != null) {
                try {
                    return constructor.newInstance(converted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + java.util.Arrays.toString(given));
    }

    /**
     * Calls target's public method of that name that takes the arguments, and gives its result
     * (null for a void method). What the method throws is thrown as it is.
     */
    public static Object invoke(Object target, String name, Object[] args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            Object[] converted = method.getName().equals(name) ? convert(method.getParameterTypes(), args) : null;
            if (converted != null) {
                try {
                    return method.invoke(target, converted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name + " taking " + java.util.Arrays.toString(args));
    }

    /** The arguments as the parameter types take them, or null where one does not fit. */
    private static Object[] convert(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = types[i];
            Object arg = args[i];
            if (type == String.class && arg instanceof CharSequence) {
                converted[i] = arg.toString();
            } else if (type.isPrimitive() && arg instanceof Number && type != boolean.class && type != char.class) {
                Number number = (Number) arg;
                converted[i] = type == int.class ? number.intValue() : type == long.class ? number.longValue()
                        : type == float.class ? number.floatValue() : type == double.class ? number.doubleValue()
                        : type == short.class ? (Object) number.shortValue() : (Object) number.byteValue();
            } else if ((type == boolean.class && arg instanceof Boolean) || (!type.isPrimitive() && (arg == null || type.isInstance(arg)))) {
                converted[i] = arg;
            } else {
                return null;
            }
        }
        return converted;
    }
}
