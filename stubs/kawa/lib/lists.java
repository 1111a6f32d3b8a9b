// Stand-in for Kawa 1.x's kawa.lib.lists (stubs/, see README): the list procedures this project calls.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

/**
 * car, cdr and their compositions, cons and reverse.
 */
public class lists extends ModuleBody {
    public static final lists $instance = new lists();
    public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 4097);
    public static final ModuleMethod cdr = new ModuleMethod($instance, 2, "cdr", 4097);
    public static final ModuleMethod cadr = new ModuleMethod($instance, 3, "cadr", 4097);
    public static final ModuleMethod caddr = new ModuleMethod($instance, 4, "caddr", 4097);
    public static final ModuleMethod cadddr = new ModuleMethod($instance, 5, "cadddr", 4097);

    public static Pair cons(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    /** A new list with the items of list in reverse order. */
    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object item : list) {
            reversed = new Pair(item, reversed);
        }
        return reversed;
    }

    @Override
    public Object apply1(ModuleMethod method, Object list) throws Throwable {
        if (method.selector < 1 || method.selector > 5) {
            return super.apply1(method, list);
        }
        // cadr is one cdr then car, caddr two, cadddr three.
        Object rest = list;
        for (int i = method.selector == 1 ? 0 : method.selector - 2; i > 0; i--) {
            rest = pair(rest, method).getCdr();
        }
        return method.selector == 2 ? pair(rest, method).getCdr() : pair(rest, method).getCar();
    }

    private static Pair pair(Object value, ModuleMethod method) {
        try {
            return (Pair) value;
        } catch (ClassCastException e) {
            throw new gnu.mapping.WrongType(e, method.toString(), 1, value);
        }
    }
}
