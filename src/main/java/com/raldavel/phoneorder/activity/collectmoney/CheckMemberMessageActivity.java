package com.raldavel.phoneorder.activity.collectmoney;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.MyBaseAvtivity;

/**
 * Card detail screen. The fields are bound, but only the back link gets a listener, and nothing
 * here fills the text views.
 */
public class CheckMemberMessageActivity extends MyBaseAvtivity implements View.OnClickListener {
    @BindView(R.id.ll_return_check_out_member_message)
    LinearLayout llReturnCheckOutMemberMessage;
    @BindView(R.id.tv_card_money)
    TextView tvCardMoney;
    @BindView(R.id.tv_card_integral)
    TextView tvCardIntegral;
    @BindView(R.id.btn_pay_ok)
    Button btnPayOk;
    @BindView(R.id.tv_member_card_type)
    TextView tvMemberCardType;
    @BindView(R.id.tv_member_card_no)
    TextView tvMemberCardNo;
    @BindView(R.id.tv_member_card_name)
    TextView tvMemberCardName;
    @BindView(R.id.tv_member_card_end_date)
    TextView tvMemberCardEndDate;
    @BindView(R.id.tv_member_card_birthday)
    TextView tvMemberCardBirthday;
    @BindView(R.id.tv_member_card_sex)
    TextView tvMemberCardSex;
    @BindView(R.id.tv_member_card_phone)
    TextView tvMemberCardPhone;
    @BindView(R.id.tv_member_card_remark)
    TextView tvMemberCardRemark;
    @BindView(R.id.tv_member_card_address)
    TextView tvMemberCardAddress;
    @BindView(R.id.tv_member_card_person)
    TextView tvMemberCardPerson;
    @BindView(R.id.tv_member_card_is_member)
    TextView tvMemberCardIsMember;
    @BindView(R.id.tv_member_card_is_recharge)
    TextView tvMemberCardIsRecharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_member_message);
        //注册
        ButterKnife.bind(this);

        //绑定监听
        llReturnCheckOutMemberMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The back link is the only view this listener is registered on, so it is the only id
        // handled.
        switch (view.getId()) {
            case R.id.ll_return_check_out_member_message:
                finish();
                break;
        }
    }
}
