/*
 * Keeps the activity passed to init and starts the vivo ad SDK with its application.
 */
package cn.ydxh.ccgamelibs;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;

public class PlatformHandler {

    private static Activity sActivity;

    public static void init(Activity activity) {
        sActivity = activity;
    }

    public static void initAds() {
        // init must run first; otherwise sActivity is null and this throws.
        VivoAdManager.init(sActivity.getApplication(), "YOUR_VIVO_MEDIA_ID");
    }
}
