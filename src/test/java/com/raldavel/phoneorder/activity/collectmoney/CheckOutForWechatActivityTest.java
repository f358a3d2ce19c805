/*
 * Robolectric tests of the single-amount checkout screen used for both WeChat and Alipay, which is
 * chosen by the state extra in the intent. Each test registers, downloads data and logs in, then
 * opens the screen with 28.00 due. It sets the amount received through a quick-amount button or by
 * typing, checks the change shown, and then confirms or cancels and reads the table state from the
 * server.
 */
package com.raldavel.phoneorder.activity.collectmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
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
public class CheckOutForWechatActivityTest extends PosTestSupport {

    /**
     * Set by open and read by text; each test calls open before touching it.
     */
    private CheckOutForWechatActivity pay;

    @Before
    public void setUp() throws Exception {
        registeredAndPointedAtPos();
        downloadData();
        loggedInAsWaiter();
    }

    /** Opens the screen for a table with 28.00 due, as CheckOutActivity's WeChat and Alipay buttons do. */
    private void open(String tableNo, String state) {
        Table table = new Table();
        table.setTableNo(tableNo);
        Intent intent = new Intent(app(), CheckOutForWechatActivity.class).putExtra("table", table)
                .putExtra("checkMoney", "28.00").putExtra("state", state);
        pay = Robolectric.buildActivity(CheckOutForWechatActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) pay.findViewById(id)).getText().toString();
    }

    @Test
    public void wechatTakesTheAmountReceivedShowsChangeAndSettles() throws Exception {
        open("0020", Contans.LOCAL_WECHAT);
        assertEquals("28.00", text(R.id.tv_check_out_money));
        assertEquals("28.00", text(R.id.et_pay_money));
        // The received field starts at the amount due, and the change starts as "0", not "0.00".
        assertEquals("0", text(R.id.tv_pay_back_money));
        // The fifty button puts 50 in the received field, giving 50 - 28.00 = 22.00 change.
        click(pay.findViewById(R.id.rb_collect_fifty));
        assertEquals("50", text(R.id.et_pay_money));
        assertEquals("22.00", text(R.id.tv_pay_back_money));
        ((EditText) pay.findViewById(R.id.et_pay_money)).setText("30");
        assertEquals("2.00", text(R.id.tv_pay_back_money));
        assertFalse(((RadioButton) pay.findViewById(R.id.rb_collect_fifty)).isChecked());

        // Confirming settles the bill: the screen finishes, the table list is started, and the
        // table reads "0".
        click(pay.findViewById(R.id.tv_change_table_ok));
        waitFor(() -> pay.isFinishing());
        assertEquals(TableActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals("竹韵厅结账成功，应收28.00元，实收28.00元", ShadowToast.getTextOfLatestToast());
        assertEquals("0", tableState("0020"));
    }

    @Test
    public void alipayRefusesTooLittleAndCancelClosesOnTheReply() throws Exception {
        open("0022", Contans.LOCAL_ALIPAY);
        ((EditText) pay.findViewById(R.id.et_pay_money)).setText("20");
        // 20 - 28.00 = -8.00, and confirming that short amount is refused with a toast.
        assertEquals("-8.00", text(R.id.tv_pay_back_money));
        click(pay.findViewById(R.id.tv_change_table_ok));
        assertEquals("实收金额应大于应收金额~", ShadowToast.getTextOfLatestToast());

        // The screen closes only after the cancel request gets its reply, so the test waits for
        // finishing before reading the state, which is still "1".
        click(pay.findViewById(R.id.tv_change_table_cancal));
        waitFor(() -> pay.isFinishing());
        assertEquals("1", tableState("0022"));
    }
}
