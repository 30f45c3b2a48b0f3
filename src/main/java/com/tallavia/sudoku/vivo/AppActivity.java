/*
 * Runs the game's launch activity, which sets up the window after the Cocos2d-x base setup and
 * then posts a delayed message to its own Handler. That message checks whether the privacy dialog
 * must be shown. If no dialog is needed, agreedPrivacyHandler runs at once: it requests storage
 * permission, reports consent to the vivo SDK, logs in, and starts ads and Umeng analytics.
 * Otherwise only the dialog is shown here.
 */
package com.tallavia.sudoku.vivo;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import cn.ydxh.ccgamelibs.PermissionManager;
import cn.ydxh.ccgamelibs.PlatformHandler;
import cn.ydxh.ccgamelibs.PrivacyManager;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    private final int TYPE_SHOW_PRIVACY = 1;

    private static Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);
        // 不是任务栈根时直接返回，避免重复启动
        if (!isTaskRoot()) {
            // Returning here skips the Handler and privacy flow, so no SDK is started by this
            // instance.
            return;
        }

        // 支持刘海屏
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // Keeps the screen on while this activity's window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        PlatformHandler.init(this);
        // The Handler is built on the thread running onCreate, so handleMessage runs on that
        // thread's looper.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case TYPE_SHOW_PRIVACY:
                        //判断是否需要显示
                        showPrivacyDialog();
                        break;
                }
                // Returning true marks the message as handled by this callback.
                return true;
            }
        });

        Message msg = mHandler.obtainMessage();
        msg.what = TYPE_SHOW_PRIVACY;
        // The 200 ms delay lets onCreate return before the privacy check runs.
        mHandler.sendMessageDelayed(msg, 200);
    }

    private void showPrivacyDialog(){
        if (PrivacyManager.getInstance(this).isNeedShowPrivacy()) {
            PrivacyManager.getInstance(this).showPrivacyDialog();
        } else {
            agreedPrivacyHandler();
        }
    }

    public void agreedPrivacyHandler() {
        // Runtime permission requests only apply from API 23 on.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            PermissionManager.getInstance().checkAndRequestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // Consent is reported before login, matching setPassPrivacy(false) in AppApplication.
        VivoUnionSDK.onPrivacyAgreed(this);
        VivoUnionSDK.login(this);

        // 广告初始化
        PlatformHandler.initAds();

        // 分析SDK初始化
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
