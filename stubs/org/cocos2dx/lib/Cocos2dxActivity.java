// Stand-in for the Cocos2d-x engine's activity.
package org.cocos2dx.lib;

public class Cocos2dxActivity extends android.app.Activity {

    public void setEnableVirtualButton(boolean value) {
    }
}
