/*
 * Checks which payment buttons CheckOutActivity shows and what each one starts. The checkout
 * intent comes from TableDetailsActivity itself for table 0022, taken once that screen's paid-in
 * amount has loaded from the POS server. This means the tests also cover what the details screen
 * hands over. Payment methods are switched on or off through the preference keys that Settings
 * writes. Each switch is made before the screen is built, and the guest-mode check builds a new
 * screen after changing the mode.
 */
package com.raldavel.phoneorder.activity.collectmoney;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raldavel.phoneorder.Contans;
import com.raldavel.phoneorder.PosTestSupport;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.table.TableDetailsActivity;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckOutActivityTest extends PosTestSupport {

    @Before
    public void setUp() throws Exception {
        registeredAndPointedAtPos();
        loggedInAsWaiter();
    }

    /** Table details > 结账 for table 0022 (2 x 2.00 + 3 x 8.00), as TableDetailsActivity starts it. */
    private static Intent checkOutFromTableDetails() throws Exception {
        Table table = new Table();
        table.setTableNo("0022");
        table.setTableName("松风厅");
        table.setTableState("1");
        TableDetailsActivity details = Robolectric.buildActivity(TableDetailsActivity.class,
                new Intent(app(), TableDetailsActivity.class).putExtra("table", table)).setup().get();
        TextView paidIn = details.findViewById(R.id.tv_table_detail_real_money);
        // The button is tapped only after the amount reads 28.00 (2 x 2.00 + 3 x 8.00), so the
        // intent carries the loaded amount.
        waitFor(() -> paidIn.getText().toString().equals("￥28.00"));
        details.findViewById(R.id.btn_table_detail_checkout).performClick();
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    public void enabledMethodsEachOpenTheirScreenWithTableAndAmount() throws Exception {
        // LOCAL_MONEY is not set here, yet the cash button is still expected to be visible.
        SharedPreferencesUtils.setParam(app(), Contans.LOCAL_WECHAT, true);
        SharedPreferencesUtils.setParam(app(), Contans.LOCAL_ALIPAY, true);
        SharedPreferencesUtils.setParam(app(), Contans.LOCAL_MEMBER, true);
        CheckOutActivity checkOut = Robolectric.buildActivity(CheckOutActivity.class, checkOutFromTableDetails()).setup().get();
        assertEquals("￥28.00", ((TextView) checkOut.findViewById(R.id.tv_check_out_money)).getText().toString());

        int[] buttons = {R.id.rb_money_pay, R.id.rb_wechat_pay, R.id.rb_ali_pay, R.id.rb_money_member};
        // WeChat and Alipay open the same screen and differ only in the state extra checked below.
        Class<?>[] screens = {CheckOutForCashActivity.class, CheckOutForWechatActivity.class,
                CheckOutForWechatActivity.class, CheckMemberLoginActivity.class};
        String[] states = {Contans.LOCAL_MONEY, Contans.LOCAL_WECHAT, Contans.LOCAL_ALIPAY, Contans.LOCAL_MEMBER};
        for (int i = 0; i < buttons.length; i++) {
            View button = checkOut.findViewById(buttons[i]);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            Intent next = shadowOf(checkOut).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(states[i], next.getStringExtra("state"));
            // The amount is handed over as 28.00 without the currency sign that the screen
            // displays.
            assertEquals("28.00", next.getStringExtra("checkMoney"));
            assertEquals("0022", ((Table) next.getSerializableExtra("table")).getTableNo());
        }
    }

    @Test
    public void methodsNotEnabledAreHiddenAndGuestModeHidesCash() throws Exception {
        SharedPreferencesUtils.setParam(app(), Contans.LOCAL_MONEY, true);
        SharedPreferencesUtils.setParam(app(), Contans.LOCAL_WECHAT, false);
        SharedPreferencesUtils.setParam(app(), Contans.LOCAL_ALIPAY, true);
        SharedPreferencesUtils.setParam(app(), Contans.LOCAL_MEMBER, false);
        Intent intent = checkOutFromTableDetails();
        CheckOutActivity checkOut = Robolectric.buildActivity(CheckOutActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, checkOut.findViewById(R.id.rb_money_pay).getVisibility());
        assertEquals(View.GONE, checkOut.findViewById(R.id.rb_wechat_pay).getVisibility());
        assertEquals(View.VISIBLE, checkOut.findViewById(R.id.rb_ali_pay).getVisibility());
        assertEquals(View.GONE, checkOut.findViewById(R.id.rb_money_member).getVisibility());

        // The same intent is reused. Guest mode hides cash even though LOCAL_MONEY is on, while
        // Alipay stays visible.
        SharedPreferencesUtils.setParam(app(), "processingMethod", Contans.STR_GUEST);
        checkOut = Robolectric.buildActivity(CheckOutActivity.class, intent).setup().get();
        assertEquals(View.GONE, checkOut.findViewById(R.id.rb_money_pay).getVisibility());
        assertEquals(View.VISIBLE, checkOut.findViewById(R.id.rb_ali_pay).getVisibility());
    }
}
