/*
 * Logs under a fixed tag and splits messages longer than 4000 characters into pieces of at most
 * 4000, so no part is cut off.
 */
package f.i.a.g.util;

import android.util.Log;

public class LogUtils {
    public static void log(String tag, String msg) { //信息太长,分段打印
        if (msg.length() > 4000) {
            int end;
            // Example: a 9000-character message is logged as 0-4000, 4000-8000, then 8000 to the
            // end.
            for (int start = 0; start < msg.length(); start = end) {
                end = start + 4000;
                if (end < msg.length()) {
                    Log.i("[--HAPPY_CALL--]", tag + ":" + msg.substring(start, end));
                } else {
                    Log.i("[--HAPPY_CALL--]", tag + ":" + msg.substring(start));
                }
            }
            return;
        }
        Log.i("[--HAPPY_CALL--]", tag + ":" + msg);
    }
}
