/*
 * Each test starts registered, with data downloaded and a waiter logged in. It then opens the card
 * lookup by intent for one table, with 28.00 due and the member payment state. A lookup types a
 * card or phone number, taps the matching button and waits for the wait dialog to close. A found
 * card leads to the card screen, which the test builds from the recorded intent. Paying from a
 * card takes its balance down, which the first test sees by looking the same card up again by
 * phone.
 */
package com.raldavel.phoneorder.activity.collectmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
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

/** Member card payment: CheckMemberLoginActivity looks the card up, CheckMemberMessageActivity pays. */
@RunWith(RobolectricTestRunner.class)
public class CheckMemberLoginActivityTest extends PosTestSupport {

    /**
     * open reassigns this field, so lookUp and cardScreen always act on the most recently opened
     * lookup.
     */
    private CheckMemberLoginActivity login;

    @Before
    public void setUp() throws Exception {
        registeredAndPointedAtPos();
        downloadData();
        loggedInAsWaiter();
    }

    /** Opens the card lookup for a table with 28.00 due, as CheckOutActivity's member button does. */
    private void open(String tableNo) {
        Table table = new Table();
        table.setTableNo(tableNo);
        Intent intent = new Intent(app(), CheckMemberLoginActivity.class).putExtra("table", table)
                .putExtra("checkMoney", "28.00").putExtra("state", Contans.LOCAL_MEMBER);
        login = Robolectric.buildActivity(CheckMemberLoginActivity.class, intent).setup().get();
    }

    /** Types the number into the field and taps the button beside it; waits for the HJZ1 reply. */
    private void lookUp(int field, int button, String number) throws Exception {
        ((EditText) login.findViewById(field)).setText(number);
        click(login.findViewById(button));
        // The wait dialog closes whether the card was found or refused, so this works for both
        // outcomes.
        waitFor(() -> !login.mWaitDialog.isShowing());
    }

    private CheckMemberMessageActivity cardScreen() {
        // Robolectric only records the start, so the card screen is built here from that intent.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(CheckMemberMessageActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CheckMemberMessageActivity.class, next).setup().get();
    }

    private static String text(CheckMemberMessageActivity card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void goodCardShowsItsFieldsAndPaysFromItsBalance() throws Exception {
        open("0021");
        lookUp(R.id.edit_member_no, R.id.btn_member_no, "8800001");
        CheckMemberMessageActivity card = cardScreen();
        assertEquals("500.00", text(card, R.id.tv_card_money));
        assertEquals("1200", text(card, R.id.tv_card_integral));
        assertEquals("8800001 陈明 金卡 13800000001 2099-12-31", text(card, R.id.tv_member_card_no) + " "
                + text(card, R.id.tv_member_card_name) + " " + text(card, R.id.tv_member_card_type) + " "
                + text(card, R.id.tv_member_card_phone) + " " + text(card, R.id.tv_member_card_end_date));

        click(card.findViewById(R.id.btn_pay_ok));
        // Paying finishes the card screen and returns to the table list. The table name in the
        // toast is not in the intent, so it comes from the reply.
        waitFor(() -> card.isFinishing());
        assertEquals(TableActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        assertEquals("菊香厅结账成功，应收28.00元，实收28.00元", ShadowToast.getTextOfLatestToast());

        open("0022");
        lookUp(R.id.edit_member_phone_number, R.id.btn_member_phone_number, "13800000001");
        // 500.00 minus the 28.00 just paid leaves 472.00 on the same card, found this time by
        // phone number.
        assertEquals("472.00", text(cardScreen(), R.id.tv_card_money));
    }

    @Test
    public void expiredUsedUpNotNormalAndUnknownCardsAreRefused() throws Exception {
        open("0022");
        String[][] cases = {{"8800002", "此卡已过期！"}, {"8800003", "此卡已用尽!"}, {"8800004", "会员卡处于挂失状态！"}};
        // All the lookups run one after another on a single lookup screen, and each refusal
        // replaces the latest toast.
        for (String[] c : cases) {
            lookUp(R.id.edit_member_no, R.id.btn_member_no, c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        lookUp(R.id.edit_member_no, R.id.btn_member_no, "8899999");
        assertEquals("没有找到会员卡：8899999", ShadowToast.getTextOfLatestToast());
        // None of the refused or unknown cards started the card screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void shortBalanceIsRefusedAndTheCardScreenStays() throws Exception {
        open("0022");
        lookUp(R.id.edit_member_phone_number, R.id.btn_member_phone_number, "13800000005");
        CheckMemberMessageActivity card = cardScreen();
        click(card.findViewById(R.id.btn_pay_ok));
        waitFor(() -> !card.mWaitDialog.isShowing());
        // The card holds 10.00 against 28.00 due, so the payment is refused and the screen neither
        // finishes nor moves on.
        assertEquals("N会员卡余额不足：余额10.00元，需付28.00元", ShadowToast.getTextOfLatestToast());
        assertFalse(card.isFinishing());
        assertNull(shadowOf(card).getNextStartedActivity());
    }
}
