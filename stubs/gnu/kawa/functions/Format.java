// Stand-in for Kawa 1.x's gnu.kawa.functions.Format (stubs/, see README).
package gnu.kawa.functions;

/**
 * Scheme format: ~A and ~S insert the next argument, ~% a newline, ~~ a tilde.
 */
public class Format {
    public static String formatToString(int column, String format, Object... args) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c != '~' || i + 1 == format.length()) {
                out.append(c);
                continue;
            }
            char directive = Character.toUpperCase(format.charAt(++i));
            if (directive == 'A' || directive == 'S') {
                out.append(args[next++]);
            } else {
                out.append(directive == '%' ? "\n" : String.valueOf(directive));
            }
        }
        return out.toString();
    }
}
