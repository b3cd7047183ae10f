/*
 * Builds toString text piece by piece on one StringBuilder. For example, append(b, "5", ',', "
 * name=") adds "5, name=", closing one value and opening the next label.
 */
package app.util;

/* Builds the text of toString methods. */
public class StringBuilderUtil {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Appends value, then the closing char, then the next label. */
    public static StringBuilder append(StringBuilder builder, String value, char close, String next) {
        return builder.append(value).append(close).append(next);
    }
}
