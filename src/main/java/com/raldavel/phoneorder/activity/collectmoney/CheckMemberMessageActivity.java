/*
 * Shows a member card's details and, from the pay button, settles the whole table amount with that
 * card. On an accepted reply it returns to the table list. onCreate reads the table, amount and
 * card-row extras and fills the text views from fixed column indexes. setSendMoney builds a
 * single-line CollectMoney and passes it, with replyHandler, to the base activity's settle. The
 * reply text is shown in a toast whether it is accepted or refused.
 */
package com.raldavel.phoneorder.activity.collectmoney;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.MyBaseAvtivity;
import com.raldavel.phoneorder.activity.collectmoney.bean.CollectMoney;
import com.raldavel.phoneorder.activity.collectmoney.bean.PayMoney;
import com.raldavel.phoneorder.activity.table.TableActivity;
import com.raldavel.phoneorder.bean.Table;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * Card detail screen: shows the card row that CheckMemberLoginActivity found ("card" extra, the
 * HJZ1 columns) and pays the table's amount from the card.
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

    Table mTable;
    String mMoney;
    /**
     * Row 0 of the HJZ1 reply, passed as the card extra; every index read in onCreate must exist
     * in it, or opening the screen throws.
     */
    List<String> mCard;
    /**
     * Handles the settle reply on the main thread, since it is built in onCreate with the
     * no-argument Handler constructor.
     */
    Handler replyHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_member_message);
        //注册
        ButterKnife.bind(this);

        //绑定监听
        llReturnCheckOutMemberMessage.setOnClickListener(this);
        btnPayOk.setOnClickListener(this);

        //获取value
        mTable = (Table) getIntent().getSerializableExtra("table");
        mMoney = getIntent().getStringExtra("checkMoney");
        mCard = getIntent().getStringArrayListExtra("card");
        // The indexes match those CheckMemberLoginActivity reads: 0 card number, 2 name, 3 sex, 4
        // balance, 5 integral, 9 card type, 10 recharge flag, 19 end date and 27 member-price
        // flag. Columns 17, 20, 21, 22 and 24 are read only here.
        tvMemberCardNo.setText(mCard.get(0));
        tvMemberCardName.setText(mCard.get(2));
        tvMemberCardSex.setText(mCard.get(3));
        tvCardMoney.setText(mCard.get(4));
        tvCardIntegral.setText(mCard.get(5));
        tvMemberCardType.setText(mCard.get(9));
        tvMemberCardIsRecharge.setText(mCard.get(10));
        tvMemberCardPhone.setText(mCard.get(17));
        tvMemberCardEndDate.setText(mCard.get(19));
        tvMemberCardBirthday.setText(mCard.get(20));
        tvMemberCardAddress.setText(mCard.get(21));
        tvMemberCardRemark.setText(mCard.get(22));
        tvMemberCardPerson.setText(mCard.get(24));
        tvMemberCardIsMember.setText(mCard.get(27));

        // The PBJZ reply is shown; unless it starts with "N" (refused) the app returns to the tables.
        replyHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String message = (String) msg.obj;
                if (!message.equals("")) {
                    mWaitDialog.dismiss();
                    // Drops the 12-character reply header, as the login screen does, leaving the
                    // text the server returned.
                    String body = message.substring(12, message.length());
                    Toasty.custom(CheckMemberMessageActivity.this, body, null,
                            Color.parseColor("#E93035"), 500, false, true).show();
                    if (!body.startsWith("N")) {
                        //结账成功返回桌台
                        Intent intent = new Intent(CheckMemberMessageActivity.this, TableActivity.class);
                        // Clearing the task removes this screen and the checkout screens beneath
                        // it, so pressing back from the table list cannot reopen a bill that has
                        // already been settled.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        };
    }

    /**
     * Pays the whole amount with the card as the one pay line: its card number as payNo, which
     * the server takes from the card's balance.
     */
    private void setSendMoney() {
        CollectMoney collectMoney = new CollectMoney();
        // The total and the single pay line both carry mMoney, so the pay lines sum to the total;
        // for example, a "100" total goes with one 会员卡 line of "100".
        collectMoney.setTotalMoney(mMoney);
        List<PayMoney> payList = new ArrayList<>();
        PayMoney payMoney = new PayMoney();
        payMoney.setPayNo(mCard.get(0));
        payMoney.setPayMode("会员卡");
        payMoney.setPayMoney(mMoney);
        payList.add(payMoney);
        collectMoney.setPayList(payList);
        settle(mTable, collectMoney, replyHandler);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return_check_out_member_message:
                finish();
                break;
            case R.id.btn_pay_ok:
                // Each tap sends a new settle request, and replyHandler handles every reply that
                // arrives.
                setSendMoney();
                break;
        }
    }
}
