/*
 * Robolectric tests of the ordering screen against the POS server, with the menu downloaded and a
 * waiter logged in. The helpers find list rows by their text and tap them, and read the food grid,
 * the cart badge and the cart dialog back as lists of strings. Between them the tests cover
 * department order, search, the layout switch, plain foods, spec and cooking-method choices,
 * set-meal rules, cart editing and remarks. They also cover submitting an order and checking it in
 * the table details, calling up a held order, the ids of set-meal lines in the submitted text, an
 * empty cart, and an order the server refuses.
 */
package com.raldavel.phoneorder.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.raldavel.phoneorder.PosTestSupport;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.table.TableActivity;
import com.raldavel.phoneorder.activity.table.TableDetailsActivity;
import com.raldavel.phoneorder.activity.order.bean.SubmitOrderBean;
import com.raldavel.phoneorder.activity.order.model.OrderModel;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.db.dbmodel.Food;
import com.raldavel.phoneorder.db.dbmodel.FoodGroupCounte;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Ordering against the POS stand-in (tables 0010, 0011, 0017, 0018), with the menu downloaded from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h2000dp")
public class OrderActivityTest extends PosTestSupport {

    @Before
    public void setUp() throws Exception {
        registeredAndPointedAtPos();
        downloadData();
        loggedInAsWaiter();
        // IS_SHOW_IMAGE is static, so its value would carry from one test to the next. Each test
        // therefore resets it to 0, the two-column picture grid the switch test expects at the
        // start.
        OrderActivity.IS_SHOW_IMAGE = 0;
    }

    /** Ordering for an open table, as the table list and table details start it. */
    private static OrderActivity open(String no) throws Exception {
        Table table = new Table();
        table.setTableNo(no);
        table.setTableState("1");
        return start(new Intent(app(), OrderActivity.class).putExtra("table", table));
    }

    private static OrderActivity start(Intent intent) throws Exception {
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        waitFor(() -> true);
        return activity;
    }

    private static List<String> texts(ViewGroup list, int id) {
        List<String> out = new ArrayList<>();
        // Rows without a view of that id, such as set-meal group headers, are skipped rather than
        // failing.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    /** Taps the view {@code tap} (0: the row) in the row of the list whose text {@code id} reads {@code text}. */
    private static void click(ViewGroup list, int id, String text, int tap) throws Exception {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && t.getText().toString().equals(text)) {
                // A tap of 0 clicks the whole row, for lists whose row itself takes the click.
                click(tap == 0 ? list.getChildAt(i) : list.getChildAt(i).findViewById(tap));
                return;
            }
        }
        // The error lists every text found, so a wrong name shows what the list held instead.
        throw new AssertionError("no row " + text + " in " + texts(list, id));
    }

    private static void tapFood(OrderActivity a, String name) throws Exception {
        // On a food tile the click goes to its item_food_ln view, not to the tile root.
        click(a.findViewById(R.id.food_recycler_view), R.id.item_foodname_tv, name, R.id.item_food_ln);
    }

    private static void tapDept(OrderActivity a, String name) throws Exception {
        click(a.findViewById(R.id.dept_recycler_view), R.id.item_deptname_tv, name, 0);
    }

    private static List<String> foods(OrderActivity a) {
        return texts(a.findViewById(R.id.food_recycler_view), R.id.item_foodname_tv);
    }

    /** The counts the food tiles show, as "name count". */
    private static List<String> tileCounts(OrderActivity a) {
        RecyclerView grid = a.findViewById(R.id.food_recycler_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView count = grid.getChildAt(i).findViewById(R.id.tv_order_item_num);
            // Only tiles whose count is visible are listed, so foods that are not in the cart are
            // left out.
            if (count.getVisibility() == View.VISIBLE) {
                out.add(((TextView) grid.getChildAt(i).findViewById(R.id.item_foodname_tv)).getText() + " " + count.getText());
            }
        }
        return out;
    }

    private static String badge(OrderActivity a) {
        TextView badge = a.findViewById(R.id.tv_order_shapcar_num);
        // A hidden badge is read as "", which the tests treat as an empty cart.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** Picks a spec and a cooking method (either may be null) in FoodBigDialog and adds the food. */
    private static Dialog addChosen(OrderActivity a, String food, String spec, String method) throws Exception {
        tapFood(a, food);
        // Tapping a food with choices opens FoodBigDialog, which becomes the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (spec != null) {
            click(dialog.findViewById(R.id.rv_specifications_big_food), R.id.tv_food_specifition_itm, spec, 0);
        }
        if (method != null) {
            click(dialog.findViewById(R.id.rv_operandi_big_food), R.id.tv_food_specifition_itm, method, 0);
        }
        click(dialog.findViewById(R.id.btn_anim_shop));
        return dialog;
    }

    /** Opens the set meal, picks the contents, sets the count and presses 加入购物车. */
    private static Dialog addSetMeal(OrderActivity a, String name, int count, String... contents) throws Exception {
        tapDept(a, "套餐");
        tapFood(a, name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (String content : contents) {
            click(dialog.findViewById(R.id.rv_group_food_content), R.id.tv_group_content_food_name, content, R.id.ll_group_content_food);
        }
        // The count starts at 1, so count - 1 taps on the third child of the number widget reach
        // the count wanted; for 2 that is one tap.
        for (int i = 1; i < count; i++) {
            click(((ViewGroup) dialog.findViewById(R.id.anim_combo_food_num)).getChildAt(2));
        }
        click(dialog.findViewById(R.id.btn_combo_food_add_car));
        return dialog;
    }

    private static Dialog openCart(OrderActivity a) throws Exception {
        click(a.findViewById(R.id.cart_rl));
        return ShadowDialog.getLatestDialog();
    }

    /** The cart's rows as "name x count", and the total it shows. */
    private static List<String> cartRows(Dialog cart) {
        RecyclerView rows = cart.findViewById(R.id.car_recycler_view);
        List<String> out = new ArrayList<>();
        List<String> names = texts(rows, R.id.tv_item_car_foodname);
        List<String> counts = texts(rows, R.id.btn_count_food_item);
        // Names and counts are paired by position, which holds only while every cart row has both
        // views.
        for (int i = 0; i < names.size(); i++) {
            out.add(names.get(i) + " x" + counts.get(i));
        }
        // The cart total is appended after the rows, so each expected list ends with the price.
        out.add(((TextView) cart.findViewById(R.id.tv_big_food_all_price)).getText().toString());
        return out;
    }

    private static void tapCart(Dialog cart, String name, int tap) throws Exception {
        click(cart.findViewById(R.id.car_recycler_view), R.id.tv_item_car_foodname, name, tap);
    }

    @Test
    public void departmentsComeFirstAllThenSetMealsThenTheDownloadedOnes() throws Exception {
        OrderActivity a = open("0017");
        // "全部" comes first, then "套餐", then the departments in their downloaded order.
        assertEquals(Arrays.asList("全部", "套餐", "热菜", "凉菜", "主食", "酒水"),
                texts(a.findViewById(R.id.dept_recycler_view), R.id.item_deptname_tv));
        // "全部" lists every food, with the two set meals at the end.
        assertEquals(Arrays.asList("宫保鸡丁", "水煮鱼", "鱼香肉丝", "麻婆豆腐", "拍黄瓜", "凉拌木耳", "米饭", "扬州炒饭",
                "可乐", "青岛啤酒", "鲜榨橙汁", "商务套餐", "双人套餐"), foods(a));
        tapDept(a, "套餐");
        assertEquals(Arrays.asList("商务套餐", "双人套餐"), foods(a));
        tapDept(a, "酒水");
        assertEquals(Arrays.asList("可乐", "青岛啤酒", "鲜榨橙汁"), foods(a));
    }

    @Test
    public void searchFindsByNameNumberOrShortSpellingWithinTheDepartment() throws Exception {
        OrderActivity a = open("0017");
        TextView search = a.findViewById(R.id.me_order_search_food);
        tapDept(a, "热菜");
        // The search applies inside the chosen department "热菜". A character matches names, "10004"
        // matches a food number, and "GBJD" matches initials. "KL" finds nothing here because its
        // food is in "酒水", and an empty search restores all four.
        search.setText("鱼");
        // Each new search text is followed by waitFor, so the filtered grid is in place before it
        // is read.
        waitFor(() -> true);
        assertEquals(Arrays.asList("水煮鱼", "鱼香肉丝"), foods(a));
        search.setText("10004");
        waitFor(() -> true);
        assertEquals(Arrays.asList("麻婆豆腐"), foods(a));
        search.setText("GBJD");
        waitFor(() -> true);
        assertEquals(Arrays.asList("宫保鸡丁"), foods(a));
        search.setText("KL");
        waitFor(() -> true);
        assertEquals(Arrays.asList(), foods(a));
        search.setText("");
        waitFor(() -> true);
        assertEquals(Arrays.asList("宫保鸡丁", "水煮鱼", "鱼香肉丝", "麻婆豆腐"), foods(a));
    }

    @Test
    public void switchTurnsTheGridBetweenTwoColumnsWithPicturesAndThreeWithNumbers() throws Exception {
        OrderActivity a = open("0017");
        RecyclerView grid = a.findViewById(R.id.food_recycler_view);
        // The default grid has two columns with the food number hidden. The switch turns it into
        // three columns showing the number and hiding the image, and a second tap turns it back.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.item_foodno_tv).getVisibility());
        click(a.findViewById(R.id.change_view_ln));
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("10001", ((TextView) grid.getChildAt(0).findViewById(R.id.item_foodno_tv)).getText().toString());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.item_foodimage_iv).getVisibility());
        click(a.findViewById(R.id.change_view_ln));
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void oneTapPutsAPlainFoodInTheCartWithABallFlyingToTheCart() throws Exception {
        OrderActivity a = open("0017");
        ViewGroup main = a.findViewById(R.id.mian_layout);
        // The child count is taken before the tap, so the flying ball is the child added at that
        // index.
        int views = main.getChildCount();
        RecyclerView grid = a.findViewById(R.id.food_recycler_view);
        // The fifth tile is "拍黄瓜", following the order of the "all" list.
        View tile = grid.getChildAt(4);
        assertEquals("拍黄瓜", ((TextView) tile.findViewById(R.id.item_foodname_tv)).getText().toString());
        int[] cart = new int[2];
        a.findViewById(R.id.img_car_shop).getLocationInWindow(cart);
        int[] top = new int[2];
        grid.getLocationInWindow(top);
        tile.findViewById(R.id.item_food_ln).performClick();
        View ball = main.getChildAt(views);
        // The ball starts level with the tile. After the looper idles, it ends at the cart icon's
        // x and at the icon's y measured from the grid's top, and it is then removed.
        assertEquals(tile.getY(), ball.getY(), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cart[0], ball.getX(), 1);
        assertEquals(cart[1] - top[1], ball.getY(), 1);
        assertEquals(views, main.getChildCount());
        assertEquals("1", badge(a));
        tapFood(a, "拍黄瓜");
        assertEquals("2", badge(a));
        // A second tap on the same plain food raises the same line, so it shows a count of 2 and 2
        // × 12.00 = 24.00.
        assertEquals(Arrays.asList("拍黄瓜 2"), tileCounts(a));
        assertEquals(Arrays.asList("拍黄瓜 x2", "￥ 24.00"), cartRows(openCart(a)));
    }

    @Test
    public void chosenSpecAndCookingMethodGoInAsCartLinesOfTheirOwn() throws Exception {
        OrderActivity a = open("0017");
        tapFood(a, "宫保鸡丁");
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView price = dialog.findViewById(R.id.tv_big_food_price);
        // Choosing "大份" changes the dialog price to 36.00 before anything is added. The dialog is
        // dismissed, so nothing from it enters the cart.
        click(dialog.findViewById(R.id.rv_specifications_big_food), R.id.tv_food_specifition_itm, "大份", 0);
        assertEquals("￥ 36.00", price.getText().toString());
        dialog.dismiss();
        addChosen(a, "宫保鸡丁", "大份", "中辣");
        addChosen(a, "宫保鸡丁", "大份", "中辣");
        addChosen(a, "宫保鸡丁", "小份", null);
        addChosen(a, "鱼香肉丝", null, "少油");
        addChosen(a, "宫保鸡丁", null, null);
        // Each spec and method combination gets a line of its own, and the same combination
        // merges. The plain price of 28 and the 大份 price of 36 come from the other tests, leaving
        // 22 for 小份: 2 × 36 + 22 + 26 + 28 = 148.
        assertEquals("5", badge(a));
        assertEquals(Arrays.asList("宫保鸡丁[大份][中辣] x2", "宫保鸡丁[小份] x1", "鱼香肉丝[少油] x1", "宫保鸡丁 x1", "￥ 148.00"),
                cartRows(openCart(a)));
    }

    @Test
    public void aSetMealGoesInOnlyWhenEachGroupIsFilledToItsNumber() throws Exception {
        OrderActivity a = open("0017");
        Dialog dialog = addSetMeal(a, "双人套餐", 1, "宫保鸡丁");
        // With only one hot dish chosen the meal is refused. The groups are two of three hot
        // dishes, one of two cold dishes, and a required part.
        assertEquals("有可选菜未选择，不可添加到购物车", ShadowToast.getTextOfLatestToast());
        RecyclerView groups = dialog.findViewById(R.id.rv_group_food_content);
        assertEquals(Arrays.asList("热菜(3选2)", "凉菜(2选1)", "必选："), texts(groups, R.id.tv_group_head_food_name));
        click(groups, R.id.tv_group_content_food_name, "水煮鱼", R.id.ll_group_content_food);
        click(groups, R.id.tv_group_content_food_name, "麻婆豆腐", R.id.ll_group_content_food);
        // A third hot dish is refused at the group's maximum of 2, and the required rice cannot be
        // changed.
        assertEquals("最大数量为2", ShadowToast.getTextOfLatestToast());
        click(groups, R.id.tv_group_content_food_name, "米饭", R.id.ll_group_content_food);
        assertEquals("不可修改", ShadowToast.getTextOfLatestToast());
        click(dialog.findViewById(R.id.btn_combo_food_add_car));
        // The add is still refused while the cold group is empty, so the badge stays hidden.
        assertEquals("", badge(a));
        click(groups, R.id.tv_group_content_food_name, "凉拌木耳", R.id.ll_group_content_food);
        click(dialog.findViewById(R.id.btn_combo_food_add_car));
        assertEquals("1", badge(a));
        Dialog cart = openCart(a);
        assertEquals(Arrays.asList("双人套餐 x1", "￥ 98.00"), cartRows(cart));
        // The content line lists each chosen dish with its count, including the required rice at
        // 2.
        assertEquals(Arrays.asList("宫保鸡丁*1  水煮鱼*1  凉拌木耳*1  米饭*2  "),
                texts(cart.findViewById(R.id.car_recycler_view), R.id.tv_food_group_content));
    }

    @Test
    public void theCartAddsTakesAwayEditsACountAndClears() throws Exception {
        OrderActivity a = open("0017");
        tapFood(a, "拍黄瓜");
        addChosen(a, "宫保鸡丁", "大份", "中辣");
        tapFood(a, "宫保鸡丁");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_anim_shop));
        Dialog cart = openCart(a);
        tapCart(cart, "拍黄瓜", R.id.btn_add_food_item);
        tapCart(cart, "宫保鸡丁[大份][中辣]", R.id.btn_add_food_item);
        // 2 × 12 + 2 × 36 + 28 = 124.00.
        assertEquals(Arrays.asList("拍黄瓜 x2", "宫保鸡丁[大份][中辣] x2", "宫保鸡丁 x1", "￥ 124.00"), cartRows(cart));
        tapCart(cart, "宫保鸡丁[大份][中辣]", R.id.btn_sub_food_item);
        tapCart(cart, "宫保鸡丁", R.id.btn_sub_food_item);
        // Taking one from a line that holds 1 removes the line: 2 × 12 + 36 = 60.00, and the badge
        // shows the summed count 3.
        assertEquals(Arrays.asList("拍黄瓜 x2", "宫保鸡丁[大份][中辣] x1", "￥ 60.00"), cartRows(cart));
        assertEquals("3", badge(a));
        tapCart(cart, "宫保鸡丁[大份][中辣]", R.id.btn_count_food_item);
        Dialog count = ShadowDialog.getLatestDialog();
        TextView number = count.findViewById(R.id.et_update_food_num);
        // The count dialog shows the current count as a decimal, for example "1.0".
        assertEquals("1.0", number.getText().toString());
        number.setText("3");
        click(count.findViewById(R.id.tv_remark_ok));
        tapCart(cart, "拍黄瓜", R.id.btn_count_food_item);
        count = ShadowDialog.getLatestDialog();
        number = count.findViewById(R.id.et_update_food_num);
        assertEquals("2.0", number.getText().toString());
        number.setText("0");
        click(count.findViewById(R.id.tv_remark_ok));
        // A count of 0 is refused with a toast. A lone point is not accepted either and leaves the
        // dialog open.
        assertEquals("不能修改当前数量", ShadowToast.getTextOfLatestToast());
        number.setText(".");
        click(count.findViewById(R.id.tv_remark_ok));
        assertTrue(count.isShowing());
        number.setText("4");
        click(count.findViewById(R.id.tv_remark_ok));
        // 4 × 12 + 3 × 36 = 156.00, and the badge is the summed count 4 + 3 = 7.
        assertEquals(Arrays.asList("拍黄瓜 x4", "宫保鸡丁[大份][中辣] x3", "￥ 156.00"), cartRows(cart));
        assertEquals("7", badge(a));
        click(cart.findViewById(R.id.tv_clear_car));
        assertEquals("", badge(a));
        // Clearing the cart also hides the badge and every tile count.
        assertEquals(Arrays.asList(), tileCounts(a));
    }

    @Test
    public void theCartTakesARemarkPerFoodAndOneForTheOrder() throws Exception {
        OrderActivity a = open("0017");
        tapFood(a, "拍黄瓜");
        tapFood(a, "米饭");
        Dialog cart = openCart(a);
        tapCart(cart, "拍黄瓜", R.id.ll_remark);
        Dialog remark = ShadowDialog.getLatestDialog();
        GridView tags = remark.findViewById(R.id.gv_remark_select);
        assertEquals(Arrays.asList("不要葱", "不要香菜", "少辣", "打包", "加急"), texts(tags, R.id.tv_food_remark_item));
        click(tags.getChildAt(0).findViewById(R.id.tv_food_remark_item));
        click(tags.getChildAt(1).findViewById(R.id.tv_food_remark_item));
        ((TextView) remark.findViewById(R.id.et_remark)).setText("多放醋");
        click(remark.findViewById(R.id.tv_remark_ok));
        tapCart(cart, "米饭", R.id.ll_remark);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_remark_ok));
        // A food remark shows the typed text before the tags, each followed by a space. A remark
        // left empty shows as a single space.
        assertEquals(Arrays.asList("多放醋 不要香菜 ", " "), texts(cart.findViewById(R.id.car_recycler_view), R.id.tv_remark_item));
        click(cart.findViewById(R.id.btn_submit_remark));
        remark = ShadowDialog.getLatestDialog();
        click(((GridView) remark.findViewById(R.id.gv_remark_select)).getChildAt(4).findViewById(R.id.tv_food_remark_item));
        ((TextView) remark.findViewById(R.id.et_remark)).setText("生日");
        click(remark.findViewById(R.id.tv_remark_ok));
        click(cart.findViewById(R.id.btn_submit_remark));
        // The order remark is kept: reopening it shows the typed text followed by the chosen tag.
        assertEquals("生日 加急", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_remark)).getText().toString());
    }

    /** What the table details of that table show now: "name|price|count|money|returned" per row. */
    private static List<String> detailRows(TableDetailsActivity details) {
        RecyclerView list = details.findViewById(R.id.lv_table_detail);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.tv_table_details_name)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tv_table_details_price)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tv_table_details_num)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tv_table_details_money)).getText());
        }
        return out;
    }

    /** Taps a table in the table list once it shows in that state, opening it first if free; returns what it starts. */
    private static Intent fromTableList(TableActivity tables, String name, String state) throws Exception {
        RecyclerView grid = tables.findViewById(R.id.table_recycler_view);
        waitFor(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                Table table = (Table) grid.getChildAt(i).getTag();
                // The list fills from the server, so the test waits until a row's Table tag has
                // this name and state before tapping it.
                if (table != null && table.getTableName().equals(name) && table.getTableState().equals(state)) {
                    return true;
                }
            }
            return false;
        });
        click(grid, R.id.tv_table_name, name, 0);
        // A table in state "0" first asks to be opened, and the order screen starts only after
        // that confirmation's reply.
        if (state.equals("0")) {
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_table_ok));
            waitFor(() -> shadowOf(tables).peekNextStartedActivity() != null);
        }
        return shadowOf(tables).getNextStartedActivity();
    }

    @Test
    public void submitEmptiesTheCartAndTheStandInHoldsTheCartLineByLine() throws Exception {
        // The controller is kept so that pause and resume can refresh the table list after the
        // order.
        ActivityController<TableActivity> tables = Robolectric.buildActivity(TableActivity.class).setup();
        OrderActivity a = start(fromTableList(tables.get(), "荷花厅", "0"));
        tapFood(a, "拍黄瓜");
        tapFood(a, "拍黄瓜");
        addChosen(a, "宫保鸡丁", "大份", "中辣");
        addChosen(a, "鱼香肉丝", null, "少油");
        addSetMeal(a, "商务套餐", 2, "水煮鱼", "扬州炒饭", "鲜榨橙汁");
        Dialog cart = openCart(a);
        // 24 + 36 + 26 + 2 × 48 = 182.00.
        assertEquals(Arrays.asList("拍黄瓜 x2", "宫保鸡丁[大份][中辣] x1", "鱼香肉丝[少油] x1", "商务套餐 x2", "￥ 182.00"), cartRows(cart));
        click(cart.findViewById(R.id.btn_submit_order));
        waitFor(() -> !cart.isShowing());
        // The toast counts cart lines (four here), not portions.
        assertEquals("荷花厅点菜成功，共4项", ShadowToast.getTextOfLatestToast());
        assertEquals("", badge(a));
        assertEquals(Arrays.asList(), tileCounts(a));
        a.finish();

        tables.pause().resume();
        Intent intent = fromTableList(tables.get(), "荷花厅", "1");
        assertEquals(TableDetailsActivity.class.getName(), intent.getComponent().getClassName());
        TableDetailsActivity details = Robolectric.buildActivity(TableDetailsActivity.class, intent).setup().get();
        waitFor(() -> !details.mWaitDialog.isShowing());
        // Spec and method appear in parentheses joined by a slash. Each set meal is followed by
        // its content rows, priced without the currency sign and multiplied by its count of 2. The
        // total of 6 is 2 + 1 + 1 + 2, the counts of the top-level lines.
        assertEquals(Arrays.asList("拍黄瓜|￥12.00|2|￥24.00", "宫保鸡丁(大份/中辣)|￥36.00|1|￥36.00",
                "鱼香肉丝(少油)|￥26.00|1|￥26.00", "商务套餐|￥48.00|2|￥96.00",
                "水煮鱼|10.00|2|20.00", "扬州炒饭|5.00|2|10.00", "鲜榨橙汁|6.00|2|12.00"), detailRows(details));
        assertEquals("6 份", ((TextView) details.findViewById(R.id.tv_table_all_num)).getText().toString());
        click(details.findViewById(R.id.btn_table_order_call_up));
        waitFor(() -> !details.mWaitDialog.isShowing());
        assertEquals("荷花厅整桌呼叫成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callUpFromAddFoodHoldsTheOrderUntilTheWholeTableIsCalled() throws Exception {
        Table table = new Table();
        table.setTableNo("0018");
        table.setTableName("露台8号");
        table.setTableState("1");
        ActivityController<TableDetailsActivity> controller = Robolectric.buildActivity(TableDetailsActivity.class,
                new Intent(app(), TableDetailsActivity.class).putExtra("table", table)).setup();
        TableDetailsActivity details = controller.get();
        waitFor(() -> !details.mWaitDialog.isShowing());
        click(details.findViewById(R.id.btn_table_detail_add_food));
        OrderActivity a = start(shadowOf(details).getNextStartedActivity());
        tapDept(a, "酒水");
        tapFood(a, "青岛啤酒");
        Dialog cart = openCart(a);
        // This button submits the order held back until call-up; the later whole-table call-up
        // reports one item started.
        click(cart.findViewById(R.id.btn_submit_sleep_time_order));
        waitFor(() -> !cart.isShowing());
        assertEquals("露台8号点菜成功，共1项", ShadowToast.getTextOfLatestToast());
        a.finish();

        controller.pause().resume();
        // After the resume the details reload from the server, so the test waits for the beer row
        // to appear.
        waitFor(() -> detailRows(details).contains("青岛啤酒|￥8.00|1|￥8.00"));
        click(details.findViewById(R.id.btn_table_order_call_up));
        waitFor(() -> !details.mWaitDialog.isShowing());
        assertEquals("露台8号整桌呼叫成功，起菜1项", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoSetMealsInOneOrderCarryIdsOfTheirOwn() throws Exception {
        OrderActivity a = open("0017");
        List<Food> cart = new ArrayList<>();
        for (String no : new String[]{"90001", "90002"}) {
            FoodGroupCounte content = new FoodGroupCounte();
            content.setFoodGroupCounteNo("10001");
            content.setFoodGroupCounteNum("1");
            Food set = new Food();
            set.setFoodNo(no);
            set.setFoodNum(1);
            set.getFoodGroupCounteList().add(content);
            cart.add(set);
        }
        SubmitOrderBean order = new SubmitOrderBean();
        order.setMachine("001");
        order.setState("0");
        order.setTable(new Table());
        order.setListCar(cart);
        // header, table line, then each set's line followed by its content line
        String[] lines = new OrderModel(a).submitOrder(order).split("\r\n");
        // The first set's id is the 20 characters ending two characters before the end of its
        // line. Its content line carries the same id ending eight characters before its end, while
        // the second set's line carries a different id.
        String firstId = lines[2].substring(lines[2].length() - 22, lines[2].length() - 2);
        assertEquals(firstId, lines[3].substring(lines[3].length() - 28, lines[3].length() - 8));
        assertNotEquals(firstId, lines[4].substring(lines[4].length() - 22, lines[4].length() - 2));
    }

    @Test
    public void anEmptyCartIsRefused() throws Exception {
        OrderActivity a = open("0017");
        // With nothing added, both submitting and opening the cart are refused with toasts, and no
        // dialog opens.
        click(a.findViewById(R.id.btn_order_success));
        assertEquals("当前购物车为空！~", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.cart_rl));
        assertEquals("购物车数量为空！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void anOrderTheStandInRefusesStaysInTheCart() throws Exception {
        OrderActivity a = open("0011");
        tapFood(a, "拍黄瓜");
        click(a.findViewById(R.id.btn_order_success));
        // The server refuses this order, and the wait lasts until its refusal toast appears.
        waitFor(() -> "点菜失败：露台1号未开台".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.mWaitDialog.isShowing());
        // After the refusal the wait dialog is closed and the cart still holds the food.
        assertEquals("1", badge(a));
    }
}
