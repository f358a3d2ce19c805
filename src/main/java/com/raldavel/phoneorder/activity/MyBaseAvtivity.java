/*
 * A base activity that keeps the screen on, drops the title bar and, at creation, loads the waiter
 * name and number, processing method, server IP, port and machine number from shared preferences
 * into public fields. It also offers two helpers that send a settle or cancel-checkout frame to
 * the saved server through the shared SocketHelper. The reply goes to the caller's handler.
 * Subclasses must let onCreate run before calling these helpers, because the helpers read
 * mWaitDialog, localIp and localPortInt, which onCreate sets.
 */
package com.raldavel.phoneorder.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSON;
import com.raldavel.phoneorder.Contans;
import com.raldavel.phoneorder.activity.collectmoney.bean.CollectMoney;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.socket.SocketHelper;
import com.raldavel.phoneorder.utils.SharedPreferencesUtils;
import com.raldavel.phoneorder.utils.StringUtils;
import com.raldavel.phoneorder.view.WaitDialog;

public class MyBaseAvtivity extends Activity {
    public WaitDialog mWaitDialog;
    public String waiterNameStr;
    public String waiterNo;
    public String method;
    public String localIp;
    public int localPortInt;
    public String Machine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before a subclass can call setContentView, which the no-title request below
        // needs, because window features must be requested before content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 去掉系统自带的标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mWaitDialog = new WaitDialog(this, "正在加载...");

        // When no waiter has been saved, the name and number default to a single space rather than
        // null.
        waiterNameStr = (String) SharedPreferencesUtils.getParam(this, "waiterNameStr", " ");// 服务员名称
        waiterNo = (String) SharedPreferencesUtils.getParam(this, "waiterNo", " ");
        method = (String) SharedPreferencesUtils.getParam(this, "processingMethod", Contans.STR_WAITER);// 处理方式

        localIp = (String) SharedPreferencesUtils.getParam(MyBaseAvtivity.this, "Ip", "");//服务器电脑IP
        localPortInt = portSetting();//服务器电脑端口
        Machine = (String) SharedPreferencesUtils.getParam(MyBaseAvtivity.this, "Machine", "001");//机器号

    }

    /**
     * The saved server port; an empty setting means 5000.
     */
    protected int portSetting() {
        String Port = (String) SharedPreferencesUtils.getParam(MyBaseAvtivity.this, "Port", "0");//服务器电脑端口
        if (StringUtils.isObjectEmpty(Port)) {
            Port = "5000";
        }
        // parseInt throws NumberFormatException for a saved value that is not numeric, so a bad
        // port setting makes onCreate fail.
        return Integer.parseInt(Port);
    }

    public boolean onTouchEvent(MotionEvent motionevent) {
        boolean isTouchEvent = false;
        // When a view has focus, the touch is used only to hide the soft keyboard, and the result
        // is whether it was hidden; otherwise default touch handling applies.
        if (MyBaseAvtivity.this.getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            isTouchEvent = mInputMethodManager.hideSoftInputFromWindow(MyBaseAvtivity.this.getCurrentFocus().getWindowToken(), 0);
        } else {
            isTouchEvent = super.onTouchEvent(motionevent);
        }
        return isTouchEvent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 结账: sends PBJZ with the CollectMoney JSON for the table; the reply goes to the handler. On a
     * socket error only the wait dialog closes.
     */
    public void settle(Table table, CollectMoney collectMoney, Handler handler) {
        String jsonString = JSON.toJSONString(collectMoney);

        Log.i("jsonString", jsonString);

        mWaitDialog.show();

        // For table "A01" the frame is "PBJZ 001\r\nA01       2001001\r\n" followed by the JSON
        // body. The table number is followed by seven spaces before the fixed code.
        String sendstr = "PBJZ 001\r\n" +
                table.getTableNo() + "       2001001\r\n" +
                jsonString;
        // Nothing here dismisses the dialog after a reply, so the handler's code is where it must
        // close.
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, handler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                mWaitDialog.dismiss();
            }
        });
    }

    /**
     * 取消结账: sends QXJZ for the table; the reply goes to the handler. On a socket error only the
     * wait dialog closes.
     */
    public void cancelCheckout(Table table, Handler handler) {
        mWaitDialog.show();

        // Frame: command, " 001", CRLF, table number, command again, four spaces.
        String sendstr = "QXJZ 001\r\n" +
                table.getTableNo() + "QXJZ    ";
        // The frame has no trailing CRLF or body, unlike the settle frame.
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, handler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                mWaitDialog.dismiss();
            }
        });
    }

    /**
     * 判断系统版本是否不低于 Android 6.0
     */
    protected boolean isSystemVersionLarge23() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

}
