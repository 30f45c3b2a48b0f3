// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.manager;

public class VivoAdManager {

    public static String sMediaId;

    public static void init(android.app.Application application, String mediaId) {
        sMediaId = mediaId;
    }
}
