package app.ui.listeners;

/**
 * Process-wide mutable statics; points starts as an empty string, the others as null.
 */
public class SharedStrings
{
    public static String callDuration;
    public static String countryName;
    public static String countryIso;
    public static String points = "";
    public static String phoneNumber;
}
