// Stand-in for Kawa 1.x's kawa.standard.require (stubs/, see README).
package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * find: the instance of a module class, by name; loading the class registers it.
 */
public class require {
    public static Object find(String className) {
        try {
            Class<?> type = Class.forName(className);
            Object module = ModuleInfo.find(className);
            return module != null ? module : type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("module " + className + " not found", e);
        }
    }
}
