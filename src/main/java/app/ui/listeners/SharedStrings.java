package app.ui.listeners;

/**
 * Process-wide mutable statics; emptyValue starts as an empty string, the others as null.
 */
public class SharedStrings
{
    public static String firstValue;
    public static String secondValue;
    public static String thirdValue;
    public static String emptyValue = "";
    public static String fourthValue;
}
