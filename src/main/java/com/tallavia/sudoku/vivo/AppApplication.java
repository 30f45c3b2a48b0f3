/*
 * Pre-initializes Umeng analytics and the vivo union SDK when the process starts. The full Umeng
 * init and the vivo login wait for AppActivity's privacy step.
 */
package com.tallavia.sudoku.vivo;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // 这里提前初始化友盟SDK
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "vivo");

        final VivoConfigInfo configInfo = new VivoConfigInfo();

        // Privacy is not passed here; AppActivity reports it later through onPrivacyAgreed.
        configInfo.setPassPrivacy(false);

        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false, configInfo);
    }
}
