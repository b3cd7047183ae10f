/*
 * Shows a short, centered toast with a custom layout from any code, using a shared instance
 * created on first use and bound to the application context. Each call builds a new Toast and view
 * instead of reusing the previous ones.
 */
package f.i.a.g.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.app.App;

public class ToastUtils {
    public static ToastUtils instance;  //定义一个实例成员
    public String message;
    public Context context;
    public Toast toast;

    public ToastUtils(Context context) {
        this.context = context;
    }

    public static void showToast(String message) {
        if (instance == null) {
            // The application context lets a toast show without an activity; the instance is
            // created once and reused.
            instance = new ToastUtils(App.getInstance());
        }
        instance.message = message;
        instance.toast = new Toast(instance.context);
        final View view = View.inflate(instance.context, R.layout.dialog_toast, null);

        instance.toast.setView(view);
        instance.toast.setGravity(Gravity.CENTER, 0, 0);
        instance.toast.setDuration(Toast.LENGTH_SHORT);
        TextView tv_toast_msg = (TextView) view.findViewById(R.id.tv_toast_msg);
        tv_toast_msg.setText(instance.message);
        instance.toast.show();
    }
}
