/*
 * Robolectric tests of downloading the menu data. One test starts the download from the settings
 * screen's button, waits for it to finish, and counts the rows stored in each local table. The
 * other points the app at no server and checks that the screen reports the failure once and stays
 * open without marking the data as downloaded.
 */
package com.raldavel.phoneorder.activity.downloaddate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.raldavel.phoneorder.PosTestSupport;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.SettingActivity;
import com.raldavel.phoneorder.db.DaoSession;
import com.raldavel.phoneorder.db.dbutils.GreenDaoUtils;
import com.raldavel.phoneorder.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadDataActivityTest extends PosTestSupport {

    @Test
    public void downloadFromSettingsFillsTheLocalTablesAndCloses() throws Exception {
        registeredAndPointedAtPos();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.btn_download_data).performClick();
        // The download screen is built from the intent the settings button started, so it runs
        // with whatever extras that button sets.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        DownloadDataActivity activity = Robolectric.buildActivity(DownloadDataActivity.class, intent).setup().get();
        // Finishing is the sign that the download is complete; the counts are read only after it.
        waitFor(activity::isFinishing);

        assertEquals(100, activity.mNumberProgressBar.getProgress());
        assertEquals(true, SharedPreferencesUtils.getParam(app(), "isDownloadData", false));
        DaoSession db = GreenDaoUtils.getInstance().getSession(app());
        assertEquals(4, db.getFoodDeptDao().count());
        assertEquals(3, db.getWaiterDao().count());
        // Eleven plain foods plus the two set meals that the ordering tests show at the end of the
        // "all" department.
        assertEquals(11 + 2, db.getFoodDao().count());
        assertEquals(5, db.getFoodRemarkDao().count());
        assertEquals(9, db.getFoodOperandiDao().count());
        assertEquals(8, db.getFoodSizeSpecsDao().count());
        assertEquals(6, db.getFoodGroupsDao().count());
        assertEquals(13, db.getFoodGroupCounteDao().count());
        assertEquals(4, db.getPayMethodDao().count());
        assertEquals(4, db.getRetreatReasonDao().count());
    }

    @Test
    public void noServerShowsTheFailure() throws Exception {
        registeredAndPointedAtPos();
        // The device is first registered normally, and only the server address is redirected, so
        // the failure comes from the connection itself.
        pointedAtNoServer();
        DownloadDataActivity activity = Robolectric.buildActivity(DownloadDataActivity.class).setup().get();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("没有连接服务器", ShadowToast.getTextOfLatestToast());
        // Once every request has been answered, a count of exactly one toast shows that the
        // failure was reported only once.
        noRequestLeft();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("下载失败,请重新下载.....", activity.tvDownloadMessage.getText().toString());
        // The screen stays open for another try, and the downloaded flag keeps its default of
        // false.
        assertFalse(activity.isFinishing());
        assertEquals(false, SharedPreferencesUtils.getParam(app(), "isDownloadData", false));
    }
}
