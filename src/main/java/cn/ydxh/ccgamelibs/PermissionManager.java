/*
 * Asks for one runtime permission only when the activity lacks it; each getInstance call returns a
 * new, stateless object.
 */
package cn.ydxh.ccgamelibs;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionManager {

    public static PermissionManager getInstance() {
        return new PermissionManager();
    }

    public void checkAndRequestPermission(Activity activity, String permission) {
        if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 identifies the reply in the activity's permission-result callback.
            activity.requestPermissions(new String[]{permission}, 1);
        }
    }
}
