/*
 * Edits and stores the device's connection and checkout settings: server IP, port, machine number,
 * table number, processing mode (waiter or guest) and four local payment toggles, all kept in
 * SharedPreferencesUtils. onCreate binds the views, then initView loads the stored values, with
 * defaults, into fields and widgets and adds listeners that keep the boolean fields and
 * processingMethod in step with the checkboxes and radio group. set() writes those fields back and
 * moves on only when the stored "isDownloadData" flag is true. Guest mode opens
 * TableDetailsActivity for the entered table, and waiter mode opens LoginWaiterActivity. A
 * registration dialog appears at startup while "isRegist" is false, and the back key is swallowed.
 */
package com.raldavel.phoneorder.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.bugly.beta.Beta;
import com.raldavel.phoneorder.Contans;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.downloaddate.DownloadDataActivity;
import com.raldavel.phoneorder.activity.table.TableDetailsActivity;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.utils.SharedPreferencesUtils;
import com.raldavel.phoneorder.utils.StringUtils;
import com.raldavel.phoneorder.view.IPEditText;
import com.raldavel.phoneorder.view.RegistDialog;

import es.dmoral.toasty.Toasty;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * 设置页面
 */

public class SettingActivity extends MyBaseAvtivity {

    /**
     * The views below are filled by ButterKnife.bind(this) in onCreate through
     * SettingActivity_ViewBinding, so they are null before that call and cannot be private for the
     * binding class to assign them.
     */
    @BindView(R.id.ll_return_set)
    LinearLayout mLlReturnSet;
    @BindView(R.id.iptext)
    IPEditText mIptext;
    @BindView(R.id.edit_port)
    EditText mEditPort;
    @BindView(R.id.btn_set_save)
    Button mBtnSetSave;
    @BindView(R.id.cb_loacal_money)
    CheckBox cbLoacalMoney;
    @BindView(R.id.cb_loacal_alipay)
    CheckBox cbLoacalAlipay;
    @BindView(R.id.cb_loacal_wechat)
    CheckBox cbLoacalWechat;
    @BindView(R.id.cb_loacal_member)
    CheckBox cbLoacalMemeber;
    @BindView(R.id.btn_download_data)
    Button btnDownloadData;
    @BindView(R.id.et_machine_number)
    EditText etMachineNumber;
    @BindView(R.id.ln)
    LinearLayout ln;
    @BindView(R.id.btn_update_version)
    Button btnUpdateVersion;
    @BindView(R.id.rb_waiter)
    RadioButton rbWaiter;
    @BindView(R.id.rb_guest)
    RadioButton rbGuest;
    @BindView(R.id.rg_processing_method)
    RadioGroup rgProcessingMethod;
    @BindView(R.id.et_table_no)
    EditText etTableNo;
    /**
     * Filled from preferences in initView; port, ip and Machine only seed the text fields, and
     * set() reads the fields back rather than these strings.
     */
    String port = "";
    String ip = "";
    String Machine = "";
    /**
     * These mirror the four payment checkboxes: loaded in initView, updated by the checkbox
     * listeners, and written back by set().
     */
    boolean isCheckMoney;
    boolean isCheckWechat;
    boolean isCheckAlipay;
    boolean isCheckMember;
    /**
     * The first 10 characters of StringUtils.MD5Encode(ANDROID_ID), computed in onCreate and
     * handed to RegistDialog as the machine code.
     */
    private String szImei = "";//机器码
    /**
     * 是否已注册
     */

    private boolean isRegist;
    /**
     * Compared only against Contans.STR_WAITER and STR_GUEST. A value equal to neither shows the
     * table field in initView, yet set() sends it down the waiter path.
     */
    private String processingMethod = Contans.STR_WAITER;
    private String tableNo;

    /**
     * Bound to the save button by the binding class. It validates, persists every setting, and
     * only then decides whether to navigate.
     */
    @OnClick(R.id.btn_set_save)
    public void set(View view) {
        // An empty IP, port or machine number aborts before anything is written, so none of the
        // settings is saved in that case.
        if (StringUtils.isObjectEmpty(mEditPort.getText().toString())
                || StringUtils.isObjectEmpty(mIptext.getText().toString()) || StringUtils.isObjectEmpty(etMachineNumber.getText().toString())) {
            Toasty.custom(SettingActivity.this, "ip、端口号、机器号不能为空！", null, Color.parseColor("#E93035"), 500, false, true).show();
            return;
        }
        // All values, the table number included, are written before the download and table checks,
        // so a save that stops later still keeps them.
        SharedPreferencesUtils.setParam(SettingActivity.this, "processingMethod", processingMethod);
        SharedPreferencesUtils.setParam(SettingActivity.this, "Port", mEditPort.getText().toString());
        SharedPreferencesUtils.setParam(SettingActivity.this, "Ip", mIptext.getText().toString());
        SharedPreferencesUtils.setParam(SettingActivity.this, "Machine", etMachineNumber.getText().toString());
        SharedPreferencesUtils.setParam(this, "tableNo", etTableNo.getText().toString());
        SharedPreferencesUtils.setParam(SettingActivity.this, Contans.LOCAL_MONEY, isCheckMoney);
        SharedPreferencesUtils.setParam(SettingActivity.this, Contans.LOCAL_WECHAT, isCheckWechat);
        SharedPreferencesUtils.setParam(SettingActivity.this, Contans.LOCAL_ALIPAY, isCheckAlipay);
        SharedPreferencesUtils.setParam(SettingActivity.this, Contans.LOCAL_MEMBER, isCheckMember);

        // Read with a default of false, so while the flag has never been stored the save ends here
        // with a prompt to download first.
        boolean isDownloadData = (boolean) SharedPreferencesUtils.getParam(SettingActivity.this, "isDownloadData", false);
        if (!isDownloadData) {
            //如果没有下载，提示先点击下载按钮下载数据
            Toasty.custom(SettingActivity.this, "保存成功,请先下载数据~", null, Color.parseColor("#E93035"), 500, false, true).show();
            return;
        }
        // The guest path needs a table number. The number was already saved above, so an empty one
        // is stored before this error toast appears.
        if (processingMethod.equals(Contans.STR_GUEST)) {
            if (StringUtils.isObjectEmpty(etTableNo.getText().toString())) {
                Toasty.custom(SettingActivity.this, "请输入桌号", null, Color.parseColor("#E93035"), 500, false, true).show();
                return;
            }
            Intent intent = new Intent(SettingActivity.this, TableDetailsActivity.class);
            // Only tableNo is filled on the Table passed as the "table" extra.
            Table table = new Table();
            table.setTableNo(etTableNo.getText().toString());
            intent.putExtra("table", table);
            // NEW_TASK together with CLEAR_TASK empties the current task, so going back from the
            // next screen cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            Toasty.custom(SettingActivity.this, "保存成功", null, Color.parseColor("#E93035"), 500, false, true).show();
        } else {
            Intent intent = new Intent(SettingActivity.this, LoginWaiterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("isLogin", false);
            startActivity(intent);
            finish();
            Toasty.custom(SettingActivity.this, "保存成功", null, Color.parseColor("#E93035"), 500, false, true).show();
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        initView();
        // This tour highlights the IP, port and machine-number fields in order, each after a 200
        // ms delay, and runs after initView has filled them.
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(200);
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "119922");
        sequence.setConfig(config);
        sequence.addSequenceItem(mIptext,
                "点击这里设置IP地址", "下一步");
        sequence.addSequenceItem(mEditPort,
                "点击这里设置端口号", "下一步");
        sequence.addSequenceItem(etMachineNumber,
                "点击这里设置机器号", "完成");
        sequence.start();
        // Checked on every create; while the stored flag is false, the registration dialog opens
        // over this screen.
        isRegist = (boolean) SharedPreferencesUtils.getParam(SettingActivity.this,"isRegist", false);
        String ANDROID_ID = Settings.System.getString(this.getContentResolver(),
                Settings.System.ANDROID_ID);
        // substring(0,10) needs the MD5 string to be at least 10 characters long, otherwise it
        // throws.
        szImei = StringUtils.MD5Encode(ANDROID_ID).substring(0,10);
        Log.i("szImei", szImei);
        if (!isRegist){
            // The expected registration code is the first 10 characters of the MD5 of szImei plus
            // a fixed suffix. The dialog receives both that code and the machine code.
            String regist = StringUtils.MD5Encode(szImei + "pbdc").substring(0,10);
            RegistDialog registDialog = new RegistDialog(SettingActivity.this,regist,szImei);
            registDialog.show();
        }


    }

    /**
     * Loads the saved settings with defaults (port "5000", machine "001", waiter mode, money,
     * WeChat and Alipay on, member off), fills the widgets, and only then attaches the change
     * listeners.
     */
    private void initView() {
        port = (String) SharedPreferencesUtils.getParam(SettingActivity.this, "Port", "5000");
        ip = (String) SharedPreferencesUtils.getParam(SettingActivity.this, "Ip", "");
        Machine = (String) SharedPreferencesUtils.getParam(SettingActivity.this, "Machine", "001");
        tableNo = (String) SharedPreferencesUtils.getParam(SettingActivity.this, "tableNo", "");
        processingMethod = (String) SharedPreferencesUtils.getParam(SettingActivity.this, "processingMethod", Contans.STR_WAITER);
        isCheckMoney = (boolean) SharedPreferencesUtils.getParam(SettingActivity.this, Contans.LOCAL_MONEY, true);
        isCheckWechat = (boolean) SharedPreferencesUtils.getParam(SettingActivity.this, Contans.LOCAL_WECHAT, true);
        isCheckAlipay = (boolean) SharedPreferencesUtils.getParam(SettingActivity.this, Contans.LOCAL_ALIPAY, true);
        isCheckMember = (boolean) SharedPreferencesUtils.getParam(SettingActivity.this, Contans.LOCAL_MEMBER, false);
        // An empty stored value leaves the field with whatever text the layout gives it.
        if (StringUtils.isObjectNotEmpty(port)) {
            mEditPort.setText(port);
        }
        if (StringUtils.isObjectNotEmpty(ip)) {
            mIptext.setText(ip);
        }
        if (StringUtils.isObjectNotEmpty(Machine)) {
            etMachineNumber.setText(Machine);
        }


        if (StringUtils.isObjectNotEmpty(tableNo)) {
            etTableNo.setText(tableNo);
        }

        // The table number is only relevant in guest mode, so the field is hidden for waiters.
        if (processingMethod.equals(Contans.STR_WAITER)) {
            etTableNo.setVisibility(View.GONE);
        } else {
            etTableNo.setVisibility(View.VISIBLE);
        }

        // With the back key blocked in onKeyDown, this bar is the screen's own way to close
        // without saving.
        mLlReturnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SettingActivity.this.finish();
            }
        });


        // The checkboxes are set before their listeners are attached, so these initial setChecked
        // calls don't fire a listener and the fields keep the values loaded above.
        if (isCheckMoney) {
            cbLoacalMoney.setChecked(true);
        } else {
            cbLoacalMoney.setChecked(false);
        }
        if (isCheckWechat) {
            cbLoacalWechat.setChecked(true);
        } else {
            cbLoacalWechat.setChecked(false);
        }
        if (isCheckAlipay) {
            cbLoacalAlipay.setChecked(true);
        } else {
            cbLoacalAlipay.setChecked(false);
        }
        if (isCheckMember) {
            cbLoacalMemeber.setChecked(true);
        } else {
            cbLoacalMemeber.setChecked(false);
        }
        cbLoacalMoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheckMoney = b;
            }
        });
        cbLoacalWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheckWechat = b;
            }
        });
        cbLoacalAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheckAlipay = b;
            }
        });
        cbLoacalMemeber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheckMember = b;
            }
        });


        // The radio buttons are set before the group listener is added, so setting the initial
        // state does not overwrite processingMethod.
        if (processingMethod.equals(Contans.STR_WAITER)) {
            rbWaiter.setChecked(true);
            rbGuest.setChecked(false);
        } else {
            rbWaiter.setChecked(false);
            rbGuest.setChecked(true);
        }
        rgProcessingMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The mode is taken from the checked button's label text. rb_waiter's text must
                // equal Contans.STR_WAITER, and rb_guest's must equal STR_GUEST for set() to take
                // the guest path.
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) findViewById(radioButtonId);
                processingMethod = rb.getText().toString();
                if (processingMethod.equals(Contans.STR_WAITER)) {
                    etTableNo.setVisibility(View.GONE);
                } else {
                    etTableNo.setVisibility(View.VISIBLE);
                }
            }
        });


    }


    /**
     * A shared handler for the download and update buttons, wired by SettingActivity_ViewBinding
     * and split by view id.
     */
    @OnClick({R.id.btn_download_data, R.id.btn_update_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_update_version:
                // The version check and any upgrade prompt are delegated to Bugly's Beta module.
                Beta.checkUpgrade();
                break;
            case R.id.btn_download_data:

                // This is the same empty-field check as set(). On failure nothing is saved and the
                // download screen is not opened.
                if (StringUtils.isObjectEmpty(mEditPort.getText().toString())
                        || StringUtils.isObjectEmpty(mIptext.getText().toString()) || StringUtils.isObjectEmpty(etMachineNumber.getText().toString())) {
                    Toasty.custom(SettingActivity.this, "ip、端口号、机器号不能为空！", null, Color.parseColor("#E93035"), 500, false, true).show();
                    return;
                }
                // Only the connection values are saved before DownloadDataActivity opens. Mode,
                // table number and payment flags wait for set().
                SharedPreferencesUtils.setParam(SettingActivity.this, "Port", mEditPort.getText().toString());
                SharedPreferencesUtils.setParam(SettingActivity.this, "Ip", mIptext.getText().toString());
                SharedPreferencesUtils.setParam(SettingActivity.this, "Machine", etMachineNumber.getText().toString());
                Intent i = new Intent(SettingActivity.this, DownloadDataActivity.class);
                i.putExtra("state", "1");
                startActivity(i);
                break;
        }
    }


    /**
     * A BACK press is consumed on ACTION_DOWN, so this screen closes only through the return bar
     * or a successful save.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键按下
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
