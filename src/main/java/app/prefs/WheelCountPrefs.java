/*
 * Stores a single integer count in a private SharedPreferences file, returning 15 when nothing has
 * been saved.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class WheelCountPrefs {
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public WheelCountPrefs(Context context) {
        this.prefs = context.getSharedPreferences("ADS USER PREFS", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public int getWheelCount() {
        return this.prefs.getInt("Wheel_Count", 15);
    }

    public void setWheelCount(int count) {
        // commit writes synchronously, and the same editor is reused for every write.
        this.editor.putInt("Wheel_Count", count).commit();
    }
}
