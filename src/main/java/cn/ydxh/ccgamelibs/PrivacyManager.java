/*
 * Shows a consent dialog until the user agrees, remembering agreement as "agreed" in the
 * activity's private preferences. Agreeing saves the flag, then calls the activity's
 * agreedPrivacyHandler by reflection; declining finishes the activity.
 */
package cn.ydxh.ccgamelibs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class PrivacyManager {

    private final Activity mActivity;

    private PrivacyManager(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        mActivity = (Activity) context;
    }

    public static PrivacyManager getInstance(Context context) {
        return new PrivacyManager(context);
    }

    public boolean isNeedShowPrivacy() {
        return !mActivity.getPreferences(Context.MODE_PRIVATE).getBoolean("agreed", false);
    }

    public void showPrivacyDialog() {
        new AlertDialog.Builder(mActivity).setMessage("请同意用户协议和隐私政策").setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    mActivity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("agreed", true).apply();
                    try {
                        // getMethod finds only public no-argument methods; if none matches, the
                        // failure is rethrown unchecked from the click handler after the flag is
                        // already saved.
                        mActivity.getClass().getMethod("agreedPrivacyHandler").invoke(mActivity);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                })
                .setNegativeButton("不同意", (dialog, which) -> mActivity.finish()).show();
    }
}
