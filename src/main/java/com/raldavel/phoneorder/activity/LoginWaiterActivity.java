/*
 * Waiter login screen. It fills a spinner from the local waiter table. On the button press it
 * sends a DL command with the machine number, the selected waiter number and the password through
 * SocketHelper. loginHandler reads the reply; on success it saves the waiter to SharedPreferences
 * and opens TableActivity. If data has not been downloaded, or the mode is guest, SettingActivity
 * is started on top first.
 */
package com.raldavel.phoneorder.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldavel.phoneorder.Contans;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.table.TableActivity;
import com.raldavel.phoneorder.bean.Waiter;
import com.raldavel.phoneorder.db.WaiterDao;
import com.raldavel.phoneorder.db.dbutils.GreenDaoUtils;
import com.raldavel.phoneorder.socket.SocketHelper;
import com.raldavel.phoneorder.utils.SharedPreferencesUtils;
import com.raldavel.phoneorder.utils.StringUtils;
import com.raldavel.phoneorder.utils.Utils;
import com.raldavel.phoneorder.view.WaitDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class LoginWaiterActivity extends MyBaseAvtivity {

    @BindView(R.id.ll_login_waiter_setting)
    LinearLayout mLlLoginWaiterSetting;
    Button loginGoBtn;
    @BindView(R.id.et_waiter_password)
    EditText mEtWaiterPassword;
    /**
     * Hides the base class field; this screen shows and dismisses its own dialog, while base
     * methods such as settle use the inherited one.
     */
    WaitDialog mWaitDialog;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    WaiterDao waiterDao;
    /**
     * setListWaiter fills waiterList and waiterName in step, so one spinner position indexes both.
     * Only the name list gets a placeholder when there are no waiters.
     */
    List<Waiter> waiterList = new ArrayList<>();
    List<String> waiterName = new ArrayList<>();
    String waiterPassWord;
    String waiterNo;
    String waiterNameStr;// 选中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_waiter);
        ButterKnife.bind(this);
        waiterDao = GreenDaoUtils.getInstance().getSession(this).getWaiterDao();

        // method was loaded by the base onCreate, so super.onCreate must run first. This activity
        // is not finished, so it stays beneath SettingActivity.
        boolean isDownloadData = (boolean) SharedPreferencesUtils.getParam(this, "isDownloadData", false);
        if (!isDownloadData || method.equals(Contans.STR_GUEST)) {
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        }
        // Needs waiterDao from above, and runs before the spinner is given waiterName.
        setListWaiter();
        mWaitDialog = new WaitDialog(this, "正在登录...");
        loginGoBtn = findViewById(R.id.login_go_btn);
        loginGoBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Read on each click rather than taken from the base values, so changes made in
                // SettingActivity apply without recreating this screen.
                localIp = (String) SharedPreferencesUtils.getParam(LoginWaiterActivity.this, "Ip", "");// 服务器电脑IP
                localPortInt = portSetting();// 服务器电脑端口
                if (StringUtils.isObjectEmpty(mEtWaiterPassword.getText().toString())) {
                    Toasty.custom(LoginWaiterActivity.this, "密码不能为空，请重新输入！", null, Color.parseColor("#E93035"), 500, false, true).show();
                } else {
                    if (StringUtils.isObjectEmpty(localIp) || StringUtils.isObjectEmpty(localPortInt)) {
                        Toasty.custom(LoginWaiterActivity.this, "ip、端口号不能为空！", null, Color.parseColor("#E93035"), 500, false, true).show();
                        return;
                    }
                    localLogin();
                }
            }
        });
        // 初始化选择框视图
        NiceSpinner niceSpinner = findViewById(R.id.nice_spinner);
        niceSpinner.attachDataSource(waiterName);
        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                waiterNo = waiterList.get(position).getWiterNo();
                waiterNameStr = waiterName.get(position);
            }
        });
        // Created on the main thread with no Looper argument, so it runs there. It is assigned
        // before any click can call localLogin.
        loginHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                String reply = (String) msg.obj;
                if (!reply.equals("")) {
                    mWaitDialog.dismiss();
                    // Drops the first 12 characters, and detail is the text after the full-width
                    // colon. For example, "ABCDEFGHIJKL结果：成功" gives reply "结果：成功" and detail "成功".
                    // With no colon, indexOf gives -1, so detail is the whole remainder.
                    if (reply.length() > 12) {
                        reply = reply.substring(12, reply.length());
                        String detail = reply.substring(reply.indexOf("：") + 1, reply.length());
                        Log.i("aaa", reply + "=====" + detail.trim());
                        if (StringUtils.isObjectNotEmpty(reply)) {
                            // Success is tested on the untrimmed message, so the phrase counts
                            // even inside the dropped prefix.
                            if (msg.obj.toString().contains("服务员登录成功")) {
                                // Saved so that the base onCreate in later activities loads this
                                // waiter.
                                SharedPreferencesUtils.setParam(LoginWaiterActivity.this, "waiterNameStr", waiterNameStr);
                                SharedPreferencesUtils.setParam(LoginWaiterActivity.this, "waiterNo", waiterNo);
                                startActivity(new Intent(LoginWaiterActivity.this, TableActivity.class));
                                finish();
                            } else {
                                Toast.makeText(LoginWaiterActivity.this, reply, Toast.LENGTH_SHORT).show();// 登录失败
                            }
                        }
                    } else {
                        Toast.makeText(LoginWaiterActivity.this, "没有返回", Toast.LENGTH_SHORT).show();// 登录失败
                    }
                }
            }

        };
        tvAppVersion.setText("版本号 : V" + Utils.getLocalVersion(this));
    }

    @OnClick(R.id.ll_login_waiter_setting)
    public void set(View view) {
        startActivity(new Intent(this, SettingActivity.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes a pending login dialog when the screen leaves the foreground.
        if (mWaitDialog.isShowing())
            mWaitDialog.dismiss();// 关闭mWaitDialog
    }

    /**
     * Rebuilds both lists from every stored waiter, copying only the name and number. It
     * preselects the first waiter, so logging in without touching the spinner uses that waiter.
     */
    public void setListWaiter() {
        waiterList.clear();
        waiterName.clear();
        List<Waiter> waiterAllList = waiterDao.queryBuilder().build().list();
        for (int i = 0; i < waiterAllList.size(); i++) {
            Waiter waiterSingle = new Waiter();
            waiterSingle.setWiterName(waiterAllList.get(i).getWiterName());
            waiterSingle.setWiterNo(waiterAllList.get(i).getWiterNo());
            waiterList.add(waiterSingle);
            waiterName.add(waiterAllList.get(i).getWiterName());
        }
        // Keeps the spinner from being empty; waiterList stays empty in that case.
        if (waiterName.size() == 0) {
            waiterName.add("暂无服务员");
        }
        if (waiterList.size() > 0) {
            waiterNo = waiterList.get(0).getWiterNo();
            waiterNameStr = waiterList.get(0).getWiterName();
            Log.i("waiterList", "waiterList=" + waiterList.toString());
        }
    }

    private Handler loginHandler;

    /**
     * Example: machine 001, waiter 05 and password 123 give "DL   001\r\n1234567890 05 123". The
     * password is trimmed, and the reply goes to loginHandler.
     */
    public void localLogin() {
        mWaitDialog.show();
        String fixedField = "1234567890 ";
        String sendstr = Contans.DL + Machine + "\r\n" + fixedField + waiterNo + " " + mEtWaiterPassword.getText().toString().trim();
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, loginHandler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                // Posted to the main thread so the toast and dialog are touched there, whatever
                // thread calls the listener.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LoginWaiterActivity.this, "没有连接服务器", Toast.LENGTH_SHORT).show();// 连接服务器失败
                        mWaitDialog.dismiss();
                    }
                });
            }
        });
    }

    private long startTime = 0;

    /**
     * Back must be pressed twice within 1500 ms to exit. After a hint at t=10000, a press at
     * t=11000 finishes, while one at t=12000 only shows the hint again. startTime starts at 0, so
     * the first press always shows the hint.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - startTime) > 1500) {
                Toast.makeText(this, "再按一次退出软件", Toast.LENGTH_SHORT).show();
                startTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        } else {
            //交给系统处理
            return super.onKeyDown(keyCode, event);
        }
    }
}
