/*
 * Registration is checked from both ends: on the app side through the dialog and the saved
 * preferences, and on the server side through the request log the licence server writes. The hint
 * and upgrade tests mark the app registered first, because the first test shows that an
 * unregistered app opens the registration dialog.
 */
package com.raldavel.phoneorder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldavel.phoneorder.PosTestSupport;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.retrofithttp.UrlConstant;
import com.raldavel.phoneorder.utils.SharedPreferencesUtils;
import com.raldavel.phoneorder.view.RegistDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings' own jobs: registration against the licence stand-in, the first-run hints, the upgrade check. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends PosTestSupport {

    /**
     * The whole log is read on each call, so a test compares counts taken before and after an
     * action.
     */
    private static String licenceLog() throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/licence/server.log")), StandardCharsets.UTF_8);
    }

    @Test
    public void unregisteredDeviceIsRefusedByLicenceServerAndStaysBehindDialog() throws Exception {
        // The registration base URL is a static field, and here it is set to the licence server's
        // address from its file.
        UrlConstant.NEWE_URL = new String(Files.readAllBytes(Paths.get("stubs/licence/server.address")), StandardCharsets.UTF_8).trim();
        Robolectric.buildActivity(SettingActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RegistDialog);
        // A back press and a touch outside are both sent so that the assertion below shows neither
        // one closes the dialog.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        long now = SystemClock.uptimeMillis();
        dialog.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        // split gives the number of occurrences plus one, so only the difference is used. For
        // example, 3 requests give 4 pieces and one more request gives 5.
        int requests = licenceLog().split("REQUEST ").length;
        dialog.findViewById(R.id.btn_regist_ok).performClick();
        // An empty code is refused locally with a toast, and the request count check below shows
        // it sent nothing.
        assertEquals("请输入注册码！", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_phone_regist_num)).setText("A1B2C3D4E5");
        dialog.findViewById(R.id.btn_regist_ok).performClick();
        // The wait is for this exact text, since an earlier toast is already the latest.
        waitFor(() -> "注册失败：注册服务器不接受此注册码".equals(ShadowToast.getTextOfLatestToast()));

        String log = licenceLog();
        assertEquals(requests + 1, log.split("REQUEST ").length);
        // The request body pairs the device number shown in the dialog with the typed code.
        assertTrue(log.contains("registerCodeBind {\"diveNo\":\"" + ((TextView) dialog.findViewById(R.id.tv_phone_num)).getText()
                + "\",\"registerCode\":\"A1B2C3D4E5\"}"));
        assertTrue(dialog.isShowing());
        SharedPreferences prefs = app().getSharedPreferences("phoneorder_setting", Context.MODE_PRIVATE);
        // A refused code saves nothing: isRegist stays false and neither key is written.
        assertFalse(prefs.getBoolean("isRegist", false));
        assertFalse(prefs.contains("registerCode") || prefs.contains("diveNo"));
    }

    @Test
    public void firstOpenShowsTheThreeHintsInTurnAndNeverAgain() {
        SharedPreferencesUtils.setParam(app(), "isRegist", true);
        String[] hints = {"点击这里设置IP地址", "点击这里设置端口号", "点击这里设置机器号"};
        Robolectric.buildActivity(SettingActivity.class).setup();
        // 200 ms of looper time is enough here for the first hint to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (int i = 0; i < hints.length; i++) {
            PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            LinearLayout content = (LinearLayout) popup.getContentView();
            assertEquals(hints[i], ((TextView) content.getChildAt(0)).getText().toString());
            TextView next = (TextView) content.getChildAt(1);
            // The first two hints share one button label and the third has another.
            assertEquals(i < 2 ? "下一步" : "完成", next.getText().toString());
            next.performClick();
            assertFalse(popup.isShowing());
        }

        PopupWindow last = shadowOf(app()).getLatestPopupWindow();
        Robolectric.buildActivity(SettingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a second open and a further second of looper time the latest popup is still the
        // old one, so no hint was shown again.
        assertEquals(last, shadowOf(app()).getLatestPopupWindow());
    }

    @Test
    public void upgradeCheckSaysNoUpgradeServiceCanBeReached() {
        SharedPreferencesUtils.setParam(app(), "isRegist", true);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // No upgrade service is reachable in tests, so the check ends in a toast.
        activity.findViewById(R.id.btn_update_version).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("无法连接升级服务，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
