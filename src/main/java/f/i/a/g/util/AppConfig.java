/*
 * Holds a shared instance and a static flag that starts as true.
 */
package f.i.a.g.util;

public class AppConfig {

    public static AppConfig instance = new AppConfig();


    public static boolean enabled = true;

}
