/*
 * Robolectric tests of the game's launch activity that check which vivo and Umeng setup runs
 * before and after the privacy dialog is answered. launch builds the activity, sets whether it is
 * the task root, runs queued UI work, and can click a dialog button. The SDK stubs record calls in
 * static fields that the tests read and reset.
 */
package com.tallavia.sudoku.vivo;

import static android.content.DialogInterface.*;
import static android.view.WindowManager.LayoutParams.*;
import static com.umeng.commonsdk.UMConfigure.*;
import static com.vivo.unionsdk.open.VivoUnionSDK.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;
import static org.robolectric.shadows.ShadowLooper.runUiThreadTasksIncludingDelayedTasks;

import com.vivo.mobilead.manager.VivoAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static AppActivity launch(boolean taskRoot, int button) {
        var controller = Robolectric.buildActivity(AppActivity.class);
        shadowOf(controller.get()).setIsTaskRoot(taskRoot);
        controller.create();
        runUiThreadTasksIncludingDelayedTasks();
        // 0 means no click; otherwise it is a DialogInterface button constant, and the second run
        // finishes the click's follow-up work.
        if (button != 0) {
            getLatestAlertDialog().getButton(button).performClick();
            runUiThreadTasksIncludingDelayedTasks();
        }
        return controller.get();
    }

    @Test
    public void appStartThenLaunches() {
        assertEquals("YOUR_VIVO_APP_ID false YOUR_UMENG_APP_KEY vivo",
                sAppId + " " + sPrivacyAgreed + " " + sAppkey + " " + sChannel);
        // A launch that is not the task root must show no dialog.
        launch(false, 0);
        assertNull(getLatestAlertDialog());

        var lp = launch(true, 0).getWindow().getAttributes();
        assertNotEquals(0, lp.flags & FLAG_KEEP_SCREEN_ON);
        assertEquals(LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, lp.layoutInDisplayCutoutMode);
        assertNotNull(getLatestAlertDialog());
    }

    @Test
    public void consentIsAskedUntilAgreedThenSetsUpSdks() {
        assertTrue(launch(true, BUTTON_NEGATIVE).isFinishing() && !sPrivacyAgreed);

        AppActivity agreed = launch(true, BUTTON_POSITIVE);
        assertEquals("YOUR_VIVO_MEDIA_ID true", VivoAdManager.sMediaId + " " + sLoggedIn);
        assertFalse(ShadowLog.getLogsForTag("UMConfigure").isEmpty()); // init logs that asms is absent
        // Granting what was requested lets the next launch skip asking again.
        shadowOf(agreed.getApplication()).grantPermissions(shadowOf(agreed).getLastRequestedPermission().requestedPermissions);

        // Cleared so the check below shows a later launch signs in again from stored consent.
        sLoggedIn = false;
        assertNull(shadowOf(launch(true, 0)).getLastRequestedPermission());
        assertTrue(sLoggedIn);
    }
}
