/*
 * Robolectric tests of TableDetailsActivity for one open table at a time, on a 600dp-wide,
 * 2000dp-high screen. Each test builds the activity from an Intent carrying a Table in state "1"
 * and waits for its wait dialog to close before reading anything. The helpers read the order list
 * as "name|price|count|money|returned" strings, select a row by tapping its inner click area, and
 * press a button and return the latest toast once the wait dialog has closed again. The tests
 * check the totals, single-row selection, reminder, return with its count limits, whole-table
 * call, print, add food, checkout and the guest-mode view.
 */
package com.raldavel.phoneorder.activity.table;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.raldavel.phoneorder.Contans;
import com.raldavel.phoneorder.PosTestSupport;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.collectmoney.CheckOutActivity;
import com.raldavel.phoneorder.activity.order.OrderActivity;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Table details against the POS stand-in (tables 0003, 0008, 0017, 0018). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h2000dp")
public class TableDetailsActivityTest extends PosTestSupport {

    @Before
    public void setUp() throws Exception {
        // Registration and login are done before any test builds the activity.
        registeredAndPointedAtPos();
        loggedInAsWaiter();
    }

    /** Table details of an open table, as the table list starts it, once its order is shown. */
    private static TableDetailsActivity open(String no, String name) throws Exception {
        Table table = new Table();
        table.setTableNo(no);
        table.setTableName(name);
        // State "1" marks the table as open. The Table goes under the "table" extra, the key the
        // table list uses when it starts this screen.
        table.setTableState("1");
        Intent intent = new Intent(app(), TableDetailsActivity.class).putExtra("table", table);
        TableDetailsActivity activity = Robolectric.buildActivity(TableDetailsActivity.class, intent).setup().get();
        // A hidden wait dialog is taken as the sign that the order has loaded. Any toast from the
        // load is already shown by the time open() returns.
        waitFor(() -> !activity.mWaitDialog.isShowing());
        return activity;
    }

    /** The rows as "name|price|count|money|returned". */
    private static List<String> rows(TableDetailsActivity a) {
        // Only rows the RecyclerView has laid out are read, so every expected row has to fit on
        // the tall screen set in @Config.
        RecyclerView list = a.findViewById(R.id.lv_table_detail);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(text(row, R.id.tv_table_details_name) + "|" + text(row, R.id.tv_table_details_price) + "|"
                    + text(row, R.id.tv_table_details_num) + "|" + text(row, R.id.tv_table_details_money) + "|"
                    + text(row, R.id.tv_table_details_state));
        }
        return out;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(TableDetailsActivity a, String name) {
        RecyclerView list = a.findViewById(R.id.lv_table_detail);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tv_table_details_name).equals(name)) {
                return list.getChildAt(i);
            }
        }
        // A name that is not on screen fails the test here rather than returning null.
        throw new AssertionError("no row " + name);
    }

    private static void select(TableDetailsActivity a, String name) throws Exception {
        // The tap goes to the row's inner ll_item_onclick view, not to the row itself.
        click(row(a, name).findViewById(R.id.ll_item_onclick));
    }

    private static String press(TableDetailsActivity a, int button) throws Exception {
        click(a.findViewById(button));
        // The reply to a button's request can arrive after the click returns, so the toast is read
        // only once the wait dialog is gone.
        waitFor(() -> !a.mWaitDialog.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsTheOrderWithEachSetMealsContentsUnderItAndTheTotals() throws Exception {
        TableDetailsActivity a = open("0008", "芙蓉厅");
        assertEquals("桌号：0008|芙蓉厅", text(a.getWindow().getDecorView(), R.id.tv_table_detail_table_no));
        // Set-meal contents come right after their set meal and show prices without the ￥ sign.
        // 鲜榨橙汁 has 2 ordered and 1 returned, so its money is (2 - 1) × 6.00 = 6.00.
        assertEquals(Arrays.asList("商务套餐|￥48.00|2|￥96.00|0", "水煮鱼|10.00|2|20.00|0", "扬州炒饭|5.00|2|10.00|0",
                "鲜榨橙汁|6.00|2|6.00|1", "拍黄瓜|￥12.00|1|￥12.00|0", "可乐(大瓶)|￥10.00|2|￥20.00|0"), rows(a));
        // Only top-level lines are counted, as in Pos.count: 2 set meals + 1 拍黄瓜 + 2 可乐 = 5. The
        // content lines add nothing.
        assertEquals("5 份", text(a.getWindow().getDecorView(), R.id.tv_table_all_num));
        RecyclerView list = a.findViewById(R.id.lv_table_detail);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, list.getChildAt(0).getLayoutParams().width);
        // The total is taken before returns: 96 + 20 + 10 + 12 + 12 + 20 = 170.00. The amount to
        // collect below drops the returned juice: 170 - 6 = 164.00.
        assertEquals("￥170.00", text(a.getWindow().getDecorView(), R.id.tv_table_detail_all_money));
        assertEquals("￥164.00", text(a.getWindow().getDecorView(), R.id.tv_table_detail_real_money));
    }

    @Test
    public void aTapSelectsOneLineAndATapOnItAgainClearsIt() throws Exception {
        TableDetailsActivity a = open("0008", "芙蓉厅");
        select(a, "拍黄瓜");
        select(a, "商务套餐");
        // Selecting 商务套餐 clears 拍黄瓜, so only one row is selected at a time. The selected row's
        // name turns white and the others go back to gray_9f.
        assertEquals(Color.WHITE, ((TextView) row(a, "商务套餐").findViewById(R.id.tv_table_details_name)).getCurrentTextColor());
        assertEquals(a.getResources().getColor(R.color.gray_9f),
                ((TextView) row(a, "拍黄瓜").findViewById(R.id.tv_table_details_name)).getCurrentTextColor());
        select(a, "商务套餐");
        // A second tap on the selected row clears it, so the reminder again asks for a line first.
        assertEquals("请先选择催菜菜品~", press(a, R.id.btn_food_detail_reminder));
    }

    @Test
    public void reminderAsksForALineFirstThenSendsIt() throws Exception {
        TableDetailsActivity a = open("0008", "芙蓉厅");
        assertEquals("请先选择催菜菜品~", press(a, R.id.btn_food_detail_reminder));
        select(a, "拍黄瓜");
        // The count in brackets is the number of reminders sent for that line, 1 on the first.
        assertEquals("催菜成功：拍黄瓜（第1次）", press(a, R.id.btn_food_detail_reminder));
    }

    @Test
    public void returnAsksForALineKeepsTheCountWithinWhatIsLeftAndReloadsTheList() throws Exception {
        downloadData();
        TableDetailsActivity a = open("0003", "大厅3号");
        assertEquals("请先选择退菜菜品~", press(a, R.id.btn_food_detail_refound));
        select(a, "青岛啤酒");
        click(a.findViewById(R.id.btn_food_detail_refound));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View d = dialog.getWindow().getDecorView();
        assertEquals("退菜(青岛啤酒)", text(d, R.id.tv_refound_food_name));
        // 青岛啤酒 had 6 ordered and 2 already returned. The count starts at what is left, 4.0, and
        // adding cannot go past it.
        assertEquals("已退 2.0", text(d, R.id.tv_order_refound_food_num));
        assertEquals("4.0", text(d, R.id.btn_count_food_item));
        click(d.findViewById(R.id.btn_add_food_item));
        assertEquals("4.0", text(d, R.id.btn_count_food_item));
        for (int i = 0; i < 4; i++) {
            click(d.findViewById(R.id.btn_sub_food_item));
        }
        // Four subtracts from 4.0 stop at 1.0 (4, 3, 2, 1, 1), so the count never drops below one.
        // The add below makes it 2.0.
        assertEquals("1.0", text(d, R.id.btn_count_food_item));
        click(d.findViewById(R.id.btn_add_food_item));
        GridView reasons = d.findViewById(R.id.gv_retreat_reason_select);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < reasons.getChildCount(); i++) {
            names.add(text(reasons.getChildAt(i), R.id.tv_food_remark_item));
        }
        assertEquals(Arrays.asList("客人不要了", "上菜太慢", "点错菜", "菜品质量问题"), names);
        // Picking the third reason copies its text into the remark field.
        reasons.performItemClick(reasons.getChildAt(2), 2, 2);
        assertEquals("点错菜", text(d, R.id.et_refound_food_remark));
        click(d.findViewById(R.id.tv_refound_food_name_ok));
        // After returning 2 more, the row shows 4 returned as -4 and money (6 - 4) × 8.00 = 16.00.
        waitFor(() -> rows(a).contains("青岛啤酒|￥8.00|6|￥16.00|-4"));
        assertEquals("退菜成功：青岛啤酒退2瓶", ShadowToast.getTextOfLatestToast());
        select(a, "青岛啤酒");
        click(a.findViewById(R.id.btn_food_detail_refound));
        d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog now starts at the 2 still left, not at 4.
        assertEquals("2.0", text(d, R.id.btn_count_food_item));
    }

    @Test
    public void aLineReturnedInFullCannotBeReturned() throws Exception {
        TableDetailsActivity a = open("0018", "露台8号");
        select(a, "米饭");
        click(a.findViewById(R.id.btn_food_detail_refound));
        // Confirming without changing the count returns the starting count, which is everything
        // left, so the row drops to 0.00 and -2.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_refound_food_name_ok));
        waitFor(() -> rows(a).contains("米饭|￥2.00|2|￥0.00|-2"));
        select(a, "米饭");
        // A line with nothing left is refused with this toast.
        assertEquals("菜品不可退~", press(a, R.id.btn_food_detail_refound));
    }

    @Test
    public void wholeTableCallCallsUpTheHeldDishes() throws Exception {
        TableDetailsActivity a = open("0003", "大厅3号");
        // The expected text has the form Pos.callWholeTable returns when one held dish on the
        // table is called up.
        assertEquals("大厅3号整桌呼叫成功，起菜1项", press(a, R.id.btn_table_order_call_up));
    }

    @Test
    public void printSendsTheOrderToThePrinter() throws Exception {
        TableDetailsActivity a = open("0008", "芙蓉厅");
        assertEquals("芙蓉厅打印成功", press(a, R.id.btn_print_order));
    }

    @Test
    public void addFoodOpensOrderingForTheTable() throws Exception {
        TableDetailsActivity a = open("0017", "露台7号");
        click(a.findViewById(R.id.btn_table_detail_add_food));
        // Add food starts the order screen at once, with the same table under the "table" extra.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0017", ((Table) next.getSerializableExtra("table")).getTableNo());
    }

    @Test
    public void checkoutOpensOnlyWhenThereIsSomethingToPay() throws Exception {
        TableDetailsActivity empty = open("0017", "露台7号");
        click(empty.findViewById(R.id.btn_table_detail_checkout));
        // Table 0017 has nothing ordered, so checkout only warns and starts no screen.
        assertEquals("请先点菜再进行结账操作", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(empty).getNextStartedActivity());
        TableDetailsActivity a = open("0008", "芙蓉厅");
        click(a.findViewById(R.id.btn_table_detail_checkout));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckOutActivity.class.getName(), next.getComponent().getClassName());
        // The checkout screen is given the amount to collect, the 164.00 shown as the real money
        // in the totals test.
        assertEquals("164.00", next.getStringExtra("checkMoney"));
    }

    @Test
    public void noServerShowsNotConnected() throws Exception {
        // The server is made unreachable before the activity loads, so the first load itself
        // fails.
        pointedAtNoServer();
        open("0017", "露台7号");
        assertEquals("没有连接服务器", ShadowToast.getTextOfLatestToast());
        noRequestLeft();
    }

    @Test
    public void guestModeHidesBackAndReturn() throws Exception {
        // Guest mode is stored before open() builds the activity, so the screen has it from its
        // first start.
        SharedPreferencesUtils.setParam(app(), "processingMethod", Contans.STR_GUEST);
        TableDetailsActivity a = open("0017", "露台7号");
        assertEquals(View.GONE, a.findViewById(R.id.ll_return_table_detail).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btn_food_detail_refound).getVisibility());
    }
}
