// Stand-in for the block runtime's YAIL module com.google.youngandroid.runtime (stubs/, see README):
// the members the screen calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.math.IntNum;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.Collection;
import java.util.Iterator;
import kawa.standard.Scheme;

/**
 * The runtime of compiled blocks: the running screen, components found by name in its form
 * environment, values coerced to the types the blocks give, and the primitives.
 */
public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();

    /** True when the screen runs in the companion (REPL), which builds components at once. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The running screen. */
    public static Object $Stthis$Mnform$St = null;

    public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 1, "yail-not", 4097);
    public static final ModuleMethod yail$Mnround = new ModuleMethod($instance, 2, "yail-round", 4097);
    public static final ModuleMethod split$Mncolor = new ModuleMethod($instance, 3, "split-color", 4097);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 4, "yail-list-get-item", 8194);
    public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 5, "close-application", 0);

    /** Marks a value that does not coerce to the type asked for. */
    private static final Object NOT_COERCED = new Object();

    public runtime() {
        ModuleInfo.register(this);
    }

    /** The module body: everything it defines is set up when the class loads. */
    @Override
    public void run() {
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    private static Environment formEnvironment() throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        formEnvironment().put(name, value);
    }

    /** A component by its name in the running screen; the screen's own name is the screen. */
    private static Object lookupComponent(Object name) throws Throwable {
        if (!(name instanceof Symbol)) {
            return name;
        }
        Environment environment = formEnvironment();
        if (environment.isBound((Symbol) name)) {
            return environment.get((Symbol) name);
        }
        if (name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
            return $Stthis$Mnform$St;
        }
        throw new YailRuntimeError("Cannot find the component " + name, "Runtime Error");
    }

    /** Creates a component at once in its container, binds it, sets its properties and initializes it. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initPropertiesThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        addToCurrentFormEnvironment((Symbol) name, component);
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        if (initPropertiesThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initPropertiesThunk);
        }
        ((Form) $Stthis$Mnform$St).callInitialize(component);
        return component;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        Object coerced = coerce(value, type);
        if (coerced == NOT_COERCED) {
            throw new YailRuntimeError("Property setter " + component + "." + property + " was expecting a " + type
                    + " but got " + getDisplayRepresentation(value), "Property Setter Error");
        }
        return Invoke.invoke(lookupComponent(component), property.toString(), new Object[] {coerced});
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return sanitizeComponentData(Invoke.invoke(lookupComponent(component), property.toString(), new Object[0]));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        Object[] coerced = coerceArgs(method, args, types);
        return sanitizeComponentData(Invoke.invoke(lookupComponent(component), method.toString(), coerced));
    }

    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object codeBlocksName) throws Throwable {
        return ((Procedure) primitive).applyN(coerceArgs(codeBlocksName, args, types));
    }

    /** The arguments coerced to their types, in order; one that does not coerce is an error. */
    private static Object[] coerceArgs(Object operation, Object args, Object types) {
        Collection<Object> given = toCollection(args);
        Object[] values = new Object[given.size()];
        Iterator<Object> type = ((LList) types).iterator();
        int i = 0;
        for (Object arg : given) {
            values[i] = coerce(arg, type.hasNext() ? type.next() : "any");
            if (values[i++] == NOT_COERCED) {
                throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + getDisplayRepresentation(args),
                        "Bad arguments to " + operation);
            }
        }
        return values;
    }

    private static Collection<Object> toCollection(Object list) {
        Collection<Object> items = new java.util.ArrayList<>();
        ((LList) list).forEach(items::add);
        return items;
    }

    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    return value instanceof CharSequence ? Double.valueOf(value.toString().trim()) : NOT_COERCED;
                } catch (NumberFormatException e) {
                    return NOT_COERCED;
                }
            case "text":
                return value == null ? NOT_COERCED : getDisplayRepresentation(value);
            case "boolean":
                return value instanceof Boolean ? sanitizeComponentData(value) : NOT_COERCED;
            case "list":
                return value instanceof LList ? value : value instanceof Collection ? sanitizeComponentData(value) : NOT_COERCED;
            default:
                return value;
        }
    }

    /**
     * Values from components as the blocks take them: collections become lists, and a boolean
     * becomes Boolean.TRUE or Boolean.FALSE, which the blocks compare by identity (reflection
     * may box a new one).
     */
    public static Object sanitizeComponentData(Object data) {
        if (data instanceof Boolean) {
            return (Boolean) data ? Boolean.TRUE : Boolean.FALSE;
        }
        return data instanceof Collection ? LList.makeList(((Collection<?>) data).toArray(), 0) : data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    /** A value as text: a whole number without a decimal point, "70" and not "70.0". */
    public static String getDisplayRepresentation(Object value) {
        if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            return number == Math.rint(number) && !Double.isInfinite(number) ? Long.toString((long) number) : value.toString();
        }
        return String.valueOf(value);
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        if (method.selector == 5) {
            ((Form) $Stthis$Mnform$St).finish();
            return Values.empty;
        }
        return super.apply0(method);
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        switch (method.selector) {
            case 1:
                return arg == Boolean.FALSE ? Boolean.TRUE : Boolean.FALSE;
            case 2:
                // Halves go to the even neighbour, as Scheme's round does; the result is exact.
                long rounded = (long) Math.rint(((Number) arg).doubleValue());
                return IntNum.make(new int[] {(int) rounded, (int) (rounded >>> 32)});
            case 3:
                int color = ((Number) arg).intValue();
                return LList.list4(IntNum.make(color >> 16 & 0xFF), IntNum.make(color >> 8 & 0xFF), IntNum.make(color & 0xFF),
                        IntNum.make(color >>> 24));
            default:
                return super.apply1(method, arg);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object list, Object index) throws Throwable {
        if (method.selector != 4) {
            return super.apply2(method, list, index);
        }
        // Items are counted from 1.
        long number = ((Number) index).longValue();
        Iterator<Object> items = ((LList) list).iterator();
        for (long i = 1; items.hasNext(); i++) {
            Object item = items.next();
            if (i == number) {
                return item;
            }
        }
        throw new YailRuntimeError("Select list item: Attempt to get item number " + getDisplayRepresentation(index) + " of the list "
                + list + ", which has " + toCollection(list).size() + " items", "Invalid list operation");
    }
}
