/*
 * Shows short toasts through a context stored once by init, which must run before showToast;
 * MainActivity passes the application context.
 */
package sdk;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Context context;

    public static void init(Context context) {
        ToastUtil.context = context;
    }

    public static void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
