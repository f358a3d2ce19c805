/*
 * Tests SettingActivity's save and download buttons on an app that setUp marks registered and
 * points at the POS server. Saved values come back when the screen is reopened, and a blank or
 * malformed address, port or machine number is refused. Before a download, save only asks for one.
 * After a download, save opens waiter login, or in guest mode the typed table's details. Taps go
 * through click(), which runs the main looper so that each debounced button works again for the
 * next tap.
 */
package com.raldavel.phoneorder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.raldavel.phoneorder.Contans;
import com.raldavel.phoneorder.PosTestSupport;
import com.raldavel.phoneorder.activity.table.TableDetailsActivity;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends PosTestSupport {

    @Before
    public void setUp() throws Exception {
        registeredAndPointedAtPos();
    }

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void savedSettingsAreShownAgainAndSaveAsksForDownloadFirst() {
        SettingActivity activity = open();
        activity.mIptext.setText("10.231.3.9");
        activity.mEditPort.setText("6001");
        activity.etMachineNumber.setText("007");
        // Choosing guest mode is what makes the table number field visible, as the reopened screen
        // asserts.
        click(activity.rbGuest);
        activity.etTableNo.setText("0005");
        // Each click toggles its box. The cash box ends unchecked and the member box checked,
        // while the untouched WeChat and Alipay boxes are expected checked.
        click(activity.cbLoacalMoney);
        click(activity.cbLoacalMemeber);
        click(activity.mBtnSetSave);
        // Without downloaded data, save stores the values but starts no screen.
        assertEquals("保存成功,请先下载数据~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        SettingActivity again = open();
        assertEquals("10.231.3.9", again.mIptext.getText());
        assertEquals("6001", again.mEditPort.getText().toString());
        assertEquals("007", again.etMachineNumber.getText().toString());
        assertTrue(again.rbGuest.isChecked());
        assertEquals(View.VISIBLE, again.etTableNo.getVisibility());
        assertEquals("0005", again.etTableNo.getText().toString());
        assertFalse(again.cbLoacalMoney.isChecked());
        assertTrue(again.cbLoacalWechat.isChecked());
        assertTrue(again.cbLoacalAlipay.isChecked());
        assertTrue(again.cbLoacalMemeber.isChecked());
    }

    @Test
    public void emptyIpPortOrMachineIsRefusedOnSaveAndDownload() {
        SettingActivity activity = open();
        activity.mEditPort.setText("");
        click(activity.mBtnSetSave);
        assertEquals("ip、端口号、机器号不能为空！", ShadowToast.getTextOfLatestToast());
        activity.mEditPort.setText("6001");
        // A three-part IP gets the same refusal as an empty field, so the check covers malformed
        // addresses too.
        activity.mIptext.setText("10.231.3");
        click(activity.btnDownloadData);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("ip、端口号、机器号不能为空！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The typed port 6001 was never saved because both attempts were refused.
        assertNotEquals("6001", SharedPreferencesUtils.getParam(app(), "Port", ""));
    }

    @Test
    public void afterDownloadWaiterModeOpensLoginAndGuestModeOpensTheTypedTable() throws Exception {
        downloadData();
        SettingActivity activity = open();
        // Saving in the default waiter mode after a download opens login and finishes settings.
        click(activity.mBtnSetSave);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginWaiterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        activity = open();
        click(activity.rbGuest);
        click(activity.mBtnSetSave);
        assertEquals("请输入桌号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Guest mode is already stored even though the empty table number stopped the save.
        assertEquals(Contans.STR_GUEST, SharedPreferencesUtils.getParam(app(), "processingMethod", ""));
        activity.etTableNo.setText("0003");
        click(activity.mBtnSetSave);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TableDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The typed number reaches the details screen inside the serialized table extra.
        assertEquals("0003", ((Table) next.getSerializableExtra("table")).getTableNo());
    }
}
