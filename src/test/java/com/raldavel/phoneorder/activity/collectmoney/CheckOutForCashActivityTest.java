/*
 * Robolectric tests of the cash checkout screen, run through PosTestSupport: each test registers
 * with the POS server, downloads the menu data and logs in as a waiter, then openCash builds the
 * activity with 28.00 due and waits for its wait dialog to close. The tests press keypad buttons
 * and tap pay-method rows, then read back the chosen-method list, the total paid and the change.
 * They finish by settling or leaving, and then check the table state the server reports. One test
 * splits a payment three ways and settles it; the other walks through the keypad limits, the
 * refusals and cancelling.
 */
package com.raldavel.phoneorder.activity.collectmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.raldavel.phoneorder.Contans;
import com.raldavel.phoneorder.PosTestSupport;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.table.TableActivity;
import com.raldavel.phoneorder.bean.Table;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckOutForCashActivityTest extends PosTestSupport {

    /**
     * Set by openCash; every helper below reads views from it, so openCash must run first in each
     * test.
     */
    private CheckOutForCashActivity cash;

    @Before
    public void setUp() throws Exception {
        registeredAndPointedAtPos();
        downloadData();
        loggedInAsWaiter();
    }

    /** Opens the cash screen for a table with 28.00 due, as CheckOutActivity does, and waits for XJZ1. */
    private void openCash(String tableNo) throws Exception {
        Table table = new Table();
        table.setTableNo(tableNo);
        Intent intent = new Intent(app(), CheckOutForCashActivity.class).putExtra("table", table)
                .putExtra("checkMoney", "28.00").putExtra("state", Contans.LOCAL_MONEY);
        cash = Robolectric.buildActivity(CheckOutForCashActivity.class, intent).setup().get();
        // Assertions start only once the wait dialog has closed, so they see the screen as it is
        // after the reply.
        waitFor(() -> !cash.mWaitDialog.isShowing());
    }

    private String text(int id) {
        return ((TextView) cash.findViewById(id)).getText().toString();
    }

    private void key(int id) {
        click(cash.findViewById(id));
    }

    /** Taps a row of a pay method list, as the user does. */
    private void tapRow(int listId, int position) {
        ListView list = cash.findViewById(listId);
        // Idling before the click lets pending layout create the list's child rows, since
        // getChildAt returns null on a list that has not been laid out; idling afterwards lets the
        // adapter's refresh reach the rows before they are read.
        shadowOf(cash.getMainLooper()).idle();
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(cash.getMainLooper()).idle();
    }

    /** Name and amount of a chosen pay method as its row shows them. */
    private String chosen(int position) {
        ListView list = cash.findViewById(R.id.cl_pay_method);
        // The rows are read from the laid-out children, so pending main-thread work is run first.
        shadowOf(cash.getMainLooper()).idle();
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_select_pay_method_name)).getText() + " "
                + ((TextView) list.getChildAt(position).findViewById(R.id.tv_select_pay_method_money)).getText();
    }

    @Test
    public void cashWechatAndAlipayForTheRestSettleAndFreeTheTable() throws Exception {
        openCash("0019");
        // While the cash screen is open the server reports state "5" for this table; after
        // settling it reports "0".
        assertEquals("5", tableState("0019"));
        ListView methods = cash.findViewById(R.id.lv_pay_method);
        assertEquals(4, methods.getCount());
        // Cash starts checked and, as the only chosen method, carries the whole amount due.
        assertTrue(((CheckBox) methods.getChildAt(0).findViewById(R.id.cb_pay_method)).isChecked());
        assertEquals("现金 28.00", chosen(0));
        assertEquals("28.00", text(R.id.tv_cash_pay_money));

        // Four deletes turn "28.00" into "2". Then 0, point and 1 build "20.1", and the change is
        // 20.10 - 28.00 = -7.90.
        for (int i = 0; i < 4; i++) {
            key(R.id.btn_cash_collect_delete);
        }
        key(R.id.btn_cash_collect_zero);
        key(R.id.btn_cash_collect_spot);
        key(R.id.btn_cash_collect_one);
        assertEquals("现金 20.1", chosen(0));
        assertEquals("-7.90", text(R.id.tv_cash_pay_back_money));
        // Tapping WeChat fills it with what is still owed: 28.00 - 20.10 = 7.90.
        tapRow(R.id.lv_pay_method, 1);
        assertEquals("微信 7.90", chosen(1));
        // Four deletes empty "7.90", and point then 1 make WeChat 0.1. Alipay then receives 28.00
        // - 20.10 - 0.10 = 7.80, so the total is exactly 28.00 and the change is 0.00.
        for (int i = 0; i < 4; i++) {
            key(R.id.btn_cash_collect_delete);
        }
        key(R.id.btn_cash_collect_spot);
        key(R.id.btn_cash_collect_one);
        tapRow(R.id.lv_pay_method, 2);
        assertEquals("支付宝 7.80", chosen(2));
        assertEquals("28.00", text(R.id.tv_cash_pay_money));
        assertEquals("0.00", text(R.id.tv_cash_pay_back_money));

        // Confirming settles the bill. The test waits for the screen to finish, then expects the
        // table list to start, a toast with the table name and both amounts, and state "0".
        key(R.id.btn_cash_collect_ok);
        waitFor(() -> cash.isFinishing());
        assertEquals(TableActivity.class.getName(), shadowOf(cash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("梅花厅结账成功，应收28.00元，实收28.00元", ShadowToast.getTextOfLatestToast());
        assertEquals("0", tableState("0019"));
    }

    @Test
    public void keypadRulesRefusalsAndCancelKeepTheTableOpen() throws Exception {
        openCash("0022");
        // "28.00" already has two decimals, so another digit is refused. A second point is also
        // refused, and the amount stays unchanged.
        key(R.id.btn_cash_collect_one);
        assertEquals("只能输入小数点后两位", ShadowToast.getTextOfLatestToast());
        key(R.id.btn_cash_collect_spot);
        assertEquals("已存在小数点", ShadowToast.getTextOfLatestToast());
        assertEquals("现金 28.00", chosen(0));

        // WeChat is added while cash still covers the whole bill, so a 5 typed into it lifts the
        // total to 33.00 and confirming is refused as overpaid.
        tapRow(R.id.lv_pay_method, 1);
        key(R.id.btn_cash_collect_five);
        assertEquals("微信 5", chosen(1));
        assertEquals("33.00", text(R.id.tv_cash_pay_money));
        key(R.id.btn_cash_collect_ok);
        assertEquals("实收金额不能大于应收金额", ShadowToast.getTextOfLatestToast());
        // Tapping the chosen cash row points the keypad back at cash. Tapping WeChat again then
        // removes it, leaving one chosen row, and cash shows 28.00 again.
        tapRow(R.id.cl_pay_method, 0);
        key(R.id.btn_cash_collect_delete);
        assertEquals("现金 28.0", chosen(0));
        tapRow(R.id.lv_pay_method, 1);
        assertEquals("现金 28.00", chosen(0));
        assertEquals(1, ((ListView) cash.findViewById(R.id.cl_pay_method)).getCount());

        // Five deletes empty "28.00", and point then 5 make 0.5. The change is 0.50 - 28.00 =
        // -27.50, and confirming is refused as underpaid.
        for (int i = 0; i < 5; i++) {
            key(R.id.btn_cash_collect_delete);
        }
        key(R.id.btn_cash_collect_spot);
        key(R.id.btn_cash_collect_five);
        assertEquals("现金 0.5", chosen(0));
        assertEquals("-27.50", text(R.id.tv_cash_pay_back_money));
        key(R.id.btn_cash_collect_ok);
        assertEquals("实收金额应大于应收金额~", ShadowToast.getTextOfLatestToast());
        // Three deletes empty "0.5". Two hundred-keys and a 1 build "1001001", which is seven
        // digits, so the second 1 is refused with the seven-digit toast.
        for (int i = 0; i < 3; i++) {
            key(R.id.btn_cash_collect_delete);
        }
        key(R.id.btn_cash_collect_one_hundred);
        key(R.id.btn_cash_collect_one_hundred);
        key(R.id.btn_cash_collect_one);
        key(R.id.btn_cash_collect_one);
        assertEquals("收款金额不能超过7位数", ShadowToast.getTextOfLatestToast());
        assertEquals("现金 1001001", chosen(0));
        // The remainder goes negative, 28.00 - 1001001 = -1000973.00. Ten deletes then bring the
        // WeChat amount down to "0", not to an empty field.
        tapRow(R.id.lv_pay_method, 1);
        assertEquals("微信 -1000973.00", chosen(1));
        for (int i = 0; i < 10; i++) {
            key(R.id.btn_cash_collect_delete);
        }
        assertEquals("微信 0", chosen(1));

        // Leaving through the return button finishes without settling, and the table stays at
        // state "1".
        key(R.id.ll_return_check_out);
        waitFor(() -> cash.isFinishing());
        assertEquals("1", tableState("0022"));
    }
}
