package com.raldavel.phoneorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.raldavel.phoneorder.activity.downloaddate.DownloadDataActivity;
import com.raldavel.phoneorder.activity.table.TableActivity;
import com.raldavel.phoneorder.adapter.TableAdapter;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.socket.SocketHelper;
import com.raldavel.phoneorder.utils.SharedPreferencesUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: the app already registered (as a successful registration leaves it), the
 * settings that point it at the POS server stand-in (address from stubs/pos/start.sh), and a wait
 * that runs the main looper until the socket reply has been handled.
 */
public abstract class PosTestSupport {

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Registered, with the stand-in's IP, port and machine number saved as Settings saves them. */
    protected static void registeredAndPointedAtPos() throws Exception {
        String[] address = new String(Files.readAllBytes(Paths.get("stubs/pos/server.address")), StandardCharsets.UTF_8).trim().split("\\s+");
        SharedPreferencesUtils.setParam(app(), "isRegist", true);
        SharedPreferencesUtils.setParam(app(), "Ip", address[0]);
        SharedPreferencesUtils.setParam(app(), "Port", address[1]);
        SharedPreferencesUtils.setParam(app(), "Machine", "001");
    }

    /** Points the app at the stand-in's address one port up, where nothing listens. */
    protected static void pointedAtNoServer() {
        String port = (String) SharedPreferencesUtils.getParam(app(), "Port", "");
        SharedPreferencesUtils.setParam(app(), "Port", String.valueOf(Integer.parseInt(port) + 1));
    }

    /** Downloads the POS data through DownloadDataActivity, as Settings > 下载数据 does. */
    protected static void downloadData() throws Exception {
        DownloadDataActivity activity = Robolectric.buildActivity(DownloadDataActivity.class).setup().get();
        waitFor(activity::isFinishing);
    }

    /** Logged in as waiter 001, as a successful login leaves the settings. */
    protected static void loggedInAsWaiter() {
        SharedPreferencesUtils.setParam(app(), "waiterNameStr", "张丽");
        SharedPreferencesUtils.setParam(app(), "waiterNo", "001");
    }

    /** The state (Flag) the table list shows for a table, loaded as TableActivity loads it. */
    protected static String tableState(String tableNo) throws InterruptedException {
        TableActivity activity = Robolectric.buildActivity(TableActivity.class).setup().get();
        RecyclerView tables = activity.findViewById(R.id.table_recycler_view);
        waitFor(() -> tables.getAdapter().getItemCount() > 0);
        for (Table table : ((TableAdapter) tables.getAdapter()).getTableList()) {
            if (table.getTableNo().equals(tableNo)) {
                return table.getTableState();
            }
        }
        return null;
    }

    /** Clicks the view and runs the main looper, where butterknife re-enables its debounced clicks. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what is still queued (such as that re-enabling) so that it does not carry over to the next test. */
    @After
    public void runQueuedTasks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no SocketHelper request thread is left, as none may be once its reply or error is handled. */
    protected static void noRequestLeft() throws InterruptedException {
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> Arrays.stream(thread.getStackTrace())
                .anyMatch(frame -> frame.getClassName().startsWith(SocketHelper.class.getName()))));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }
}
