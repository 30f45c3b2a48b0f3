// Stand-in for vivo's sign-in SDK.
package com.vivo.unionsdk.open;

import android.content.Context;

public class VivoUnionSDK {

    public static String sAppId;
    public static boolean sPrivacyAgreed;
    public static boolean sLoggedIn;

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
        sAppId = appId;
        sPrivacyAgreed = configInfo.mPassPrivacy;
    }

    public static void onPrivacyAgreed(Context context) {
        sPrivacyAgreed = true;
    }

    public static void login(Context context) {
        // Unlike vivo's SDK, no sign-in runs; consent is copied.
        sLoggedIn = sPrivacyAgreed;
    }
}
