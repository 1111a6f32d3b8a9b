// Stand-in for Kawa 1.x's gnu.expr.Language (stubs/, see README).
package gnu.expr;

/**
 * A language whose rules evaluation follows; setDefaults makes one the current language.
 */
public abstract class Language {
    private static volatile Language current;

    public static void setDefaults(Language language) {
        current = language;
    }
}
