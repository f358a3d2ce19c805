/*
 * Robolectric tests that drive TableActivity's table grid on a tall 400dp-wide screen. Each test
 * registers, logs in as a waiter, builds the activity and waits until the pull-to-refresh
 * indicator stops before it looks at the grid. The helpers read the grid as "name status" strings,
 * find an item by that string, press dialog views and keypad keys, and idle the main looper after
 * a press so posted work is done before an assertion runs. The tests cover filtering by area tab,
 * state spinner and search, the double back press, and the tap and long-press flows that open,
 * move, merge, resize and cancel tables. One test works on a TableAdapter directly to check flip
 * cards on a recycled holder.
 */
package com.raldavel.phoneorder.activity.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raldavel.phoneorder.PosTestSupport;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.order.OrderActivity;
import com.raldavel.phoneorder.adapter.TableAdapter;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.view.ChangeTableDialog;
import com.raldavel.phoneorder.view.EasyFlipView;
import com.raldavel.phoneorder.view.OpenTableDialog;
import com.raldavel.phoneorder.view.UpdateTableDialog;

import java.time.Duration;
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
import org.robolectric.util.ReflectionHelpers;

/** Tables 0001, 0002, 0004, 0005, 0006, 0007, 0009, 0013 to 0016 of the stand-in are this class's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class TableActivityTest extends PosTestSupport {

    /**
     * Rebuilt by start() before every test, so no test sees another test's activity instance.
     */
    private TableActivity activity;

    @Before
    public void start() throws Exception {
        // Both helpers run before buildActivity(...).setup(), which takes the activity through
        // create, start and resume, so whatever those steps read is already in place.
        registeredAndPointedAtPos();
        loggedInAsWaiter();
        activity = Robolectric.buildActivity(TableActivity.class).setup().get();
        // Every test begins only after the first list load has ended, so shown() never reads a
        // half-filled grid.
        loaded();
    }

    private void loaded() throws InterruptedException {
        // A refresh indicator that is no longer spinning is taken as the sign that the load has
        // finished. The same wait follows a manual refresh in pullToRefresh().
        waitFor(() -> !activity.mSwipeRefreshLayout.isRefreshing());
    }

    /** "name status" of each table item in the grid, as the item shows them. */
    private List<String> shown() {
        // Only children the RecyclerView has laid out are read, so an item off screen would be
        // missed; the 2000dp-high qualifier on the class leaves room for more items.
        RecyclerView grid = activity.findViewById(R.id.table_recycler_view);
        // Idling the main looper first lets pending adapter updates and layout from a filter or a
        // reload run, so the children match the current data.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            // For some states the two views hold the state first and the name second, as the
            // expected strings "待清台 大厅5号" and "已锁台 兰花厅" show, so match those items in that order.
            items.add(((TextView) item.findViewById(R.id.tv_table_name)).getText() + " " + ((TextView) item.findViewById(R.id.tv_table_type)).getText());
        }
        return items;
    }

    private View item(String text) {
        RecyclerView grid = activity.findViewById(R.id.table_recycler_view);
        // The index in shown() equals the child index, because both walk the same children in
        // order. A missing item fails with the whole current list in the message.
        int at = shown().indexOf(text);
        assertTrue(text + " in " + shown(), at >= 0);
        return grid.getChildAt(at);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // The idle lets the dialog's click handlers and any toast or dismiss they post finish
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types on the dialog's keypad; each key is its label ("1" to "12"). */
    private static void keys(Dialog dialog, int... labels) {
        RecyclerView keypad = dialog.findViewById(R.id.ry_keyboard);
        for (int label : labels) {
            // Key n is child n-1 of the keypad. The merge test shows the layout: 10 types "0", 11
            // removes the last digit and 12 clears the number.
            keypad.getChildAt(label - 1).performClick();
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** A long press on the item, then the action of the window it shows. */
    private void moreAction(String item, int action) {
        item(item).performLongClick();
        // A long press on a free table shows no window (see the merge test), so this helper is
        // only for tables in use.
        assertTrue(activity.mMoreWindow.isShowing());
        windowAction(action);
    }

    private void windowAction(int action) {
        // The action view is looked up in the popup's own content view, because it is not part of
        // the activity's layout.
        activity.mMoreWindow.getContentView().findViewById(action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What SwipeRefreshLayout calls when a pull is let go (its animation does not run here). */
    private void pullToRefresh() throws InterruptedException {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(activity.mSwipeRefreshLayout, "mListener")).onRefresh();
        // The listener starts a reload and sets the indicator spinning; waiting for it to stop
        // means the grid holds the reloaded list.
        loaded();
    }

    @Test
    public void listShowsEachStateAndFiltersByAreaStateAndSearch() throws Exception {
        List<String> all = shown();
        // All three states appear at once. The cleared table's string has its state first.
        assertTrue(all.toString(), all.containsAll(Arrays.asList("大厅2号 待开台", "露台3号 使用中", "待清台 大厅5号")));
        RecyclerView grid = activity.findViewById(R.id.table_recycler_view);
        // Items 0 and 2 share a top edge and item 3 sits lower, so the grid lays out three items
        // per row at 400dp.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(2).getTop());
        RecyclerView tabs = activity.findViewById(R.id.id_recyclerview_horizontal);
        List<String> areas = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            areas.add(((TextView) tabs.getChildAt(i).findViewById(R.id.id_index_gallery_item_text)).getText().toString());
        }
        // The first tab shows every area and the others follow the area names, so index 2 below is
        // "包间".
        assertEquals(Arrays.asList("全部区域", "大厅", "包间", "露台"), areas);

        tabs.getChildAt(2).performClick();
        assertTrue(shown().contains("牡丹厅 待开台"));
        assertFalse(shown().contains("大厅2号 待开台"));
        // The spinner filter is applied on top of the chosen area: the private room 牡丹厅 is still
        // listed under index 1.
        activity.mNiceSpinner.setSelectedIndex(1);
        for (String item : shown()) {
            assertTrue(item, item.endsWith("待开台"));
        }
        assertTrue(shown().contains("牡丹厅 待开台"));

        tabs.getChildAt(0).performClick();
        // After going back to all areas, index 3 keeps only tables waiting to be cleared, whose
        // strings begin with that state.
        activity.mNiceSpinner.setSelectedIndex(3);
        for (String item : shown()) {
            assertTrue(item, item.startsWith("待清台"));
        }
        assertTrue(shown().contains("待清台 大厅5号"));

        EditText search = activity.findViewById(R.id.et_search_table);
        // The search matches a table number ("0013" gives 露台3号) as well as part of a name ("牡丹").
        search.setText("0013");
        assertEquals(Arrays.asList("露台3号 使用中"), shown());
        search.setText("牡丹");
        assertEquals(Arrays.asList("牡丹厅 待开台"), shown());

        pullToRefresh();
        // A refresh brings back every item of the first load, even though the search box and
        // spinner were set above.
        assertTrue(shown().containsAll(all));
    }

    @Test
    public void backTwiceLeaves() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        // The first back press only shows the toast and keeps the activity. The second press, sent
        // right after it, finishes it.
        assertEquals("再按一次退出软件", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void freeTableOpensWithGuestsAndOrderScreenFollows() throws Exception {
        item("大厅1号 待开台").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OpenTableDialog);
        assertEquals("大厅1号", text(dialog, R.id.tv_open_table_name));
        // Lowering the count below 1 is refused with a toast and the count stays at 1. The three
        // adds and one subtract then give 1 + 3 - 1 = 3.
        click(dialog, R.id.tv_open_table_sub_person);
        assertEquals("人数必须大于0！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(dialog, R.id.tv_open_table_person));
        click(dialog, R.id.tv_open_table_add_person);
        click(dialog, R.id.tv_open_table_add_person);
        click(dialog, R.id.tv_open_table_add_person);
        click(dialog, R.id.tv_open_table_sub_person);
        assertEquals("3", text(dialog, R.id.tv_open_table_person));
        click(dialog, R.id.tv_open_table_ok);
        // The order screen is started only after the open request is answered, so the test waits
        // for the intent instead of reading it at once.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        // The order screen receives the whole Table under the "table" extra, here table 0001.
        assertEquals("0001", ((Table) order.getSerializableExtra("table")).getTableNo());
        assertFalse(dialog.isShowing());

        // the list is not reloaded yet, so the table still looks free: opening it again is refused
        item("大厅1号 待开台").performClick();
        click(ShadowDialog.getLatestDialog(), R.id.tv_open_table_ok);
        // The expected text has the same form as the refusal Pos.openTable builds for a table
        // whose flag is already "1": "开台失败：" + name + "已开台".
        waitFor(() -> "开台失败：大厅1号已开台".equals(ShadowToast.getTextOfLatestToast()));
        // A refused open starts no order screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        pullToRefresh();
        assertTrue(shown().contains("大厅1号 使用中"));
    }

    @Test
    public void noServerOnOpeningShowsNotConnected() throws Exception {
        activity.localPortInt++; // the server can no longer be reached
        item("大厅2号 待开台").performClick();
        click(ShadowDialog.getLatestDialog(), R.id.tv_open_table_ok);
        waitFor(() -> "没有连接服务器".equals(ShadowToast.getTextOfLatestToast()));
        noRequestLeft();
    }

    @Test
    public void aRecycledReserveCardShowsTheSideOfItsNewTable() {
        List<Table> reserved = new ArrayList<>();
        for (String no : new String[]{"0030", "0031"}) {
            Table table = new Table();
            table.setTableNo(no);
            table.setTableState("2");
            reserved.add(table);
        }
        TableAdapter adapter = new TableAdapter(activity, reserved);
        // View type 2 is passed straight to onCreateViewHolder, and tableState is "2" for both
        // tables, so the holder is the kind used for reserved tables.
        RecyclerView.ViewHolder card = adapter.onCreateViewHolder(activity.findViewById(R.id.table_recycler_view), 2);
        adapter.onBindViewHolder(card, 0);
        EasyFlipView flip = card.itemView.findViewById(R.id.easyFlipView2);
        // The last child of the EasyFlipView is taken as the front face, and its visibility is
        // used to tell which side is showing.
        View front = flip.getChildAt(flip.getChildCount() - 1);
        card.itemView.performClick();
        // Moving the main looper clock on by two seconds runs the delayed steps of the flip that
        // the click starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, front.getVisibility());
        // The same holder is bound to a second reserved table, as a recycled view would be. It has
        // to show its front again, not the back left by the earlier flip.
        adapter.onBindViewHolder(card, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, front.getVisibility());
    }

    @Test
    public void longPressOnOpenTableMovesItToAnotherTable() throws Exception {
        moreAction("露台6号 使用中", R.id.tv_more_change_table);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ChangeTableDialog);
        assertEquals("换台操作", text(dialog, R.id.tv_change_table_name));
        // Typing 6 targets table 6. The result shows it is 大厅6号, which was free, so the move goes
        // through.
        keys(dialog, 6);
        click(dialog, R.id.tv_change_table_ok);
        // The change reaches the grid only after the reply and a reload, so the test waits for
        // both tables' new states.
        waitFor(() -> shown().containsAll(Arrays.asList("露台6号 待开台", "大厅6号 使用中")));
        // The popup closes on success; after a refusal (see the merge test) it stays open.
        assertFalse(activity.mMoreWindow.isShowing());
    }

    @Test
    public void keypadTypesAnEmptyNumberIsRefusedAndMergeGoesThroughOnlyIntoAnOpenTable() throws Exception {
        item("牡丹厅 待开台").performLongClick();
        assertFalse(activity.mMoreWindow.isShowing());

        moreAction("露台4号 使用中", R.id.tv_more_combine_table);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("并台操作", text(dialog, R.id.tv_change_table_name));
        // Five keys give only "1023": the fourth digit fills the number and the last key, 4, is
        // not added.
        keys(dialog, 1, 10, 2, 3, 4);
        assertEquals("1023", text(dialog, R.id.tv_change_table_no_last));
        keys(dialog, 11);
        assertEquals("102", text(dialog, R.id.tv_change_table_no_last));
        keys(dialog, 12);
        // 12 clears the whole number, not just one digit.
        assertEquals("", text(dialog, R.id.tv_change_table_no_last));
        click(dialog, R.id.tv_change_table_ok);
        assertEquals("目标台号不能为空，请重试！", ShadowToast.getTextOfLatestToast());
        // An empty target is refused on the device with a toast, and the dialog closes anyway.
        assertFalse(dialog.isShowing());

        // The popup is still showing, so its action is pressed again without a new long press.
        windowAction(R.id.tv_more_combine_table);
        dialog = ShadowDialog.getLatestDialog();
        keys(dialog, 7);
        click(dialog, R.id.tv_change_table_ok);
        // Table 7 is the free room 牡丹厅. The expected text has the form Pos.mergeTable uses when
        // the target's flag is not "1".
        waitFor(() -> "并台失败：目标台牡丹厅未开台".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the popup stays open for another try.
        assertTrue(activity.mMoreWindow.isShowing());

        windowAction(R.id.tv_more_combine_table);
        dialog = ShadowDialog.getLatestDialog();
        // Keys 1 and 5 make "15", table 露台5号, which is in use, so the merge succeeds and 露台4号
        // becomes free.
        keys(dialog, 1, 5);
        click(dialog, R.id.tv_change_table_ok);
        waitFor(() -> shown().containsAll(Arrays.asList("露台4号 待开台", "露台5号 使用中")));
        assertFalse(activity.mMoreWindow.isShowing());
    }

    @Test
    public void guestCountChangesAndAnEmptyTableIsCancelled() throws Exception {
        moreAction("露台3号 使用中", R.id.tv_more_update_person);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateTableDialog);
        keys(dialog, 5);
        click(dialog, R.id.tv_change_table_ok);
        // Key 5 sets five guests. The toast has the same form as the reply Pos.changeGuests
        // returns.
        waitFor(() -> "露台3号人数修改为5人，修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.mMoreWindow.isShowing());

        moreAction("大厅4号 使用中", R.id.tv_more_cancel_table);
        // Pos.cancelTable accepts only a table with nothing left ordered, so 大厅4号 must have no
        // remaining dishes for this wait to end.
        waitFor(() -> shown().contains("大厅4号 待开台"));
        assertFalse(activity.mMoreWindow.isShowing());
    }

    @Test
    public void tapOpensDetailsCancelsCheckoutOrWarns() throws Exception {
        item("露台3号 使用中").performClick();
        // A tap on a table in use starts the details screen at once, with no server round trip to
        // wait for.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(TableDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("0013", ((Table) details.getSerializableExtra("table")).getTableNo());

        item("待清台 大厅5号").performClick();
        // A tap on a table waiting to be cleared only warns and opens nothing.
        assertEquals("该台待清台状态，请重试", ShadowToast.getTextOfLatestToast());

        item("已锁台 兰花厅").performClick();
        // A tap on a locked table returns it to 使用中, the state Pos.cancelCheckout leaves when it
        // sets the flag back to "1", and opens no screen.
        waitFor(() -> shown().contains("兰花厅 使用中"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
