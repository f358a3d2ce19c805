/*
 * Lets the user pick how to pay a table's bill and forwards the table and amount to the matching
 * payment screen. Which options appear depends on four saved switches read in onCreate: cash is
 * read with true as the third argument and the other three with false. Guest mode hides cash
 * regardless of its switch. Each visible option starts its screen with the table, checkMoney and a
 * state extra naming the option, and this screen stays underneath so back returns to it.
 */
package com.raldavel.phoneorder.activity.collectmoney;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldavel.phoneorder.Contans;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.MyBaseAvtivity;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.utils.SharedPreferencesUtils;

public class CheckOutActivity extends MyBaseAvtivity implements View.OnClickListener {

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.ll_return_check_out)
    LinearLayout mLlReturnCheckOut;
    @BindView(R.id.rg_check_out_pay_method)
    RadioGroup mRgCheckOutPayMethod;
    @BindView(R.id.rb_money_pay)
    RadioButton mRbMoneyPay;
    @BindView(R.id.rb_wechat_pay)
    RadioButton mRbWechatPay;
    @BindView(R.id.rb_ali_pay)
    RadioButton mRbAliPay;
    @BindView(R.id.tv_check_out_money)
    TextView mTvCheckOutMoney;
    @BindView(R.id.rb_money_member)
    RadioButton rbMoneyMember;

    /**
     * Amount string from the checkMoney extra; it is shown with a ￥ prefix and forwarded
     * unchanged.
     */
    String mMoney;
    Table mTable;

    /**
     * Read once in onCreate; the visibility of the options is set only there, so a changed switch
     * takes effect when the screen is created again.
     */
    boolean isCheckMoney, isCheckWechat, isCheckAlipay, isCheckMember;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out);
        //注册
        ButterKnife.bind(this);

        //绑定监听
        mLlReturnCheckOut.setOnClickListener(this);

        //获取value
        mTable = (Table) getIntent().getSerializableExtra("table");
        mMoney = getIntent().getStringExtra("checkMoney");
        mTvCheckOutMoney.setText("￥" + mMoney);
        tvStoreName.setText("");

        //获取数据
        isCheckMoney = (boolean) SharedPreferencesUtils.getParam(this, Contans.LOCAL_MONEY, true);
        isCheckWechat = (boolean) SharedPreferencesUtils.getParam(this, Contans.LOCAL_WECHAT, false);
        isCheckAlipay = (boolean) SharedPreferencesUtils.getParam(this, Contans.LOCAL_ALIPAY, false);
        isCheckMember = (boolean) SharedPreferencesUtils.getParam(this, Contans.LOCAL_MEMBER, false);

        if (isCheckMoney) {
            mRbMoneyPay.setVisibility(View.VISIBLE);
        } else {
            mRbMoneyPay.setVisibility(View.GONE);
        }

        if (isCheckWechat) {
            mRbWechatPay.setVisibility(View.VISIBLE);
        } else {
            mRbWechatPay.setVisibility(View.GONE);
        }

        if (isCheckAlipay) {
            mRbAliPay.setVisibility(View.VISIBLE);
        } else {
            mRbAliPay.setVisibility(View.GONE);
        }

        if (isCheckMember) {
            rbMoneyMember.setVisibility(View.VISIBLE);
        } else {
            rbMoneyMember.setVisibility(View.GONE);
        }

        // Checked after the switches, so in guest mode the cash option stays hidden even when its
        // switch is on; method is a field of the base activity.
        if (method.equals(Contans.STR_GUEST)) {
            mRbMoneyPay.setVisibility(View.GONE);
        }

        //绑定监听
        mRbMoneyPay.setOnClickListener(new View.OnClickListener() {
            // Starts the payment screen without finishing this one, so pressing back from it lands
            // here again.
            @Override
            public void onClick(View v) {
                Intent intentCheckOut = new Intent();
                intentCheckOut.putExtra("table", mTable);
                intentCheckOut.putExtra("checkMoney", mMoney);
                intentCheckOut.setClass(CheckOutActivity.this, CheckOutForCashActivity.class);
                intentCheckOut.putExtra("state", Contans.LOCAL_MONEY);
                startActivity(intentCheckOut);
            }
        });

        //绑定监听
        mRbWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentCheckOut = new Intent();
                intentCheckOut.putExtra("table", mTable);
                intentCheckOut.putExtra("checkMoney", mMoney);
                // WeChat and Alipay share CheckOutForWechatActivity; only the state extra,
                // LOCAL_WECHAT or LOCAL_ALIPAY, tells it which option was chosen.
                intentCheckOut.setClass(CheckOutActivity.this, CheckOutForWechatActivity.class);
                intentCheckOut.putExtra("state", Contans.LOCAL_WECHAT);
                startActivity(intentCheckOut);
            }
        });

        //绑定监听
        mRbAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentCheckOut = new Intent();
                intentCheckOut.putExtra("table", mTable);
                intentCheckOut.putExtra("checkMoney", mMoney);
                intentCheckOut.setClass(CheckOutActivity.this, CheckOutForWechatActivity.class);
                intentCheckOut.putExtra("state", Contans.LOCAL_ALIPAY);
                startActivity(intentCheckOut);
            }
        });

        //绑定监听
        rbMoneyMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentCheckOut = new Intent();
                intentCheckOut.putExtra("table", mTable);
                intentCheckOut.putExtra("checkMoney", mMoney);
                // CheckMemberLoginActivity reads only the table and checkMoney extras; it does not
                // read the state extra.
                intentCheckOut.setClass(CheckOutActivity.this, CheckMemberLoginActivity.class);
                intentCheckOut.putExtra("state", Contans.LOCAL_MEMBER);
                startActivity(intentCheckOut);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the back row is routed here; the radio buttons have their own listeners, set in
        // onCreate.
        switch (v.getId()) {
            case R.id.ll_return_check_out:
                //返回--关闭页面
                finish();
                break;
        }
    }
}
