/*
 * Robolectric tests of the waiter login screen. Without downloaded data it forwards to settings.
 * Otherwise a waiter is picked in a spinner and a password is typed. A blank password is refused
 * locally. A wrong password or an unreachable server gets a toast, and a right one stores the
 * waiter's number and name and opens the table list. Each test that logs in first marks the app
 * registered, points it at the POS server and downloads data, in that order, before calling
 * loginAs.
 */
package com.raldavel.phoneorder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.raldavel.phoneorder.PosTestSupport;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.table.TableActivity;
import com.raldavel.phoneorder.utils.SharedPreferencesUtils;

import org.angmarch.views.NiceSpinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginWaiterActivityTest extends PosTestSupport {

    @Test
    public void startWithoutDownloadedDataOpensSettings() {
        // Confirms the test runs the app's own Application class, so what the login screen reads
        // through it is the app's setup.
        assertEquals(MyApplication.class, app().getClass());
        LoginWaiterActivity activity = Robolectric.buildActivity(LoginWaiterActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Only taps login and does not wait, because the password check replies asynchronously. Each
     * caller waits for its own outcome.
     */
    private static LoginWaiterActivity loginAs(int waiter, String password) {
        LoginWaiterActivity activity = Robolectric.buildActivity(LoginWaiterActivity.class).setup().get();
        NiceSpinner spinner = activity.findViewById(R.id.nice_spinner);
        assertEquals("张丽", spinner.getText().toString());
        spinner.setSelectedIndex(waiter);
        activity.mEtWaiterPassword.setText(password);
        activity.findViewById(R.id.login_go_btn).performClick();
        return activity;
    }

    @Test
    public void rightPasswordOpensTablesAndStoresTheWaiter() throws Exception {
        registeredAndPointedAtPos();
        downloadData();
        LoginWaiterActivity activity = loginAs(1, "2222");
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TableActivity.class.getName(), next.getComponent().getClassName());
        // Spinner index 1 with password 2222 logs in as waiter 002.
        assertEquals("002", SharedPreferencesUtils.getParam(app(), "waiterNo", ""));
        assertEquals("王强", SharedPreferencesUtils.getParam(app(), "waiterNameStr", ""));
    }

    @Test
    public void emptyOrWrongPasswordIsRefused() throws Exception {
        registeredAndPointedAtPos();
        downloadData();
        // A single space counts as empty, and that refusal is shown at once without waiting. 2222
        // is then tried for waiter 0. It is wrong for that waiter, and the second toast only
        // arrives once the reply has been handled.
        LoginWaiterActivity activity = loginAs(0, " ");
        assertEquals("密码不能为空，请重新输入！", ShadowToast.getTextOfLatestToast());
        activity.mEtWaiterPassword.setText("2222");
        activity.findViewById(R.id.login_go_btn).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("登录失败：密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noServerShowsNotConnected() throws Exception {
        registeredAndPointedAtPos();
        downloadData();
        pointedAtNoServer();
        loginAs(0, "1111");
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("没有连接服务器", ShadowToast.getTextOfLatestToast());
        // Waiting until no request thread is left, and then counting toasts again, checks that the
        // failure is reported exactly once.
        noRequestLeft();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void anEmptyPortSettingLogsInOnTheDefaultPort() throws Exception {
        registeredAndPointedAtPos();
        downloadData();
        SharedPreferencesUtils.setParam(app(), "Port", "");
        LoginWaiterActivity activity = loginAs(0, "1111");
        // An empty saved port falls back to 5000. The wait accepts either outcome because only the
        // fallback is under test.
        assertEquals(5000, activity.localPortInt);
        waitFor(() -> activity.isFinishing() || ShadowToast.shownToastCount() > 0);
    }
}
