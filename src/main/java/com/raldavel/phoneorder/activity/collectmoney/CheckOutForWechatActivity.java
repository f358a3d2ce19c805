/*
 * Takes payment for a table in one step with a single method, WeChat or Alipay, chosen by the
 * state extra. The entered amount only drives the change display and the OK check. The request
 * itself always settles the amount due, using the first local PayMethod row with the matching
 * name. Cancel, the return button and the back key all send a cancel request. Replies to both
 * requests come back to replyHandler, which closes the screen, returns to the tables or shows the
 * server's text.
 */
package com.raldavel.phoneorder.activity.collectmoney;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldavel.phoneorder.Contans;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.MyBaseAvtivity;
import com.raldavel.phoneorder.activity.collectmoney.bean.CollectMoney;
import com.raldavel.phoneorder.activity.collectmoney.bean.PayMoney;
import com.raldavel.phoneorder.activity.table.TableActivity;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.db.PayMethodDao;
import com.raldavel.phoneorder.db.dbmodel.PayMethod;
import com.raldavel.phoneorder.db.dbutils.GreenDaoUtils;
import com.raldavel.phoneorder.utils.StringUtils;
import com.raldavel.phoneorder.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信、支付宝买单
 */
public class CheckOutForWechatActivity extends MyBaseAvtivity {

    /**
     * Checkout with one payment method, WeChat or Alipay as the "state" extra says. Shows the
     * amount due ("checkMoney" extra), the amount received, typed or picked with the 10, 50 and
     * 100 buttons, and the change.
     */
    @BindView(R.id.ll_return_check_out)
    LinearLayout mLlReturnCheckOut;
    @BindView(R.id.tv_check_out_money)
    TextView mTvCheckOutMoney;
    @BindView(R.id.et_pay_money)
    EditText etPayMoney;
    @BindView(R.id.tv_pay_back_money)
    TextView tvPayBackMoney;
    @BindView(R.id.rb_collect_ten)
    RadioButton rbCollectTen;
    @BindView(R.id.rb_collect_fifty)
    RadioButton rbCollectFifty;
    @BindView(R.id.rb_collect_one_hundred)
    RadioButton rbCollectOneHundred;
    @BindView(R.id.rg_money_select)
    RadioGroup rgMoneySelect;
    @BindView(R.id.tv_change_table_cancal)
    TextView tvChangeTableCancal;
    @BindView(R.id.tv_change_table_ok)
    TextView tvChangeTableOk;

    Table mTable;//桌台
    /**
     * Replaced in onCreate by the checkMoney extra, which is parsed with Double.parseDouble on
     * every text change and on OK, so it must hold a number.
     */
    String checkMoney = "0";
    /**
     * Contans.LOCAL_WECHAT or Contans.LOCAL_ALIPAY, naming the payment method to settle with.
     */
    String mState;
    /**
     * Reply state codes, matched against characters 2 to 6 of a reply after trimming.
     */
    private String QXJZ = "QXJZ";
    private String PBJZ = "PBJZ";

    /**
     * Used only by setSendMoney to find the chosen method's code.
     */
    PayMethodDao payMethodDao;

    /**
     * Given to both cancelCheckout and settle, so replies to both requests arrive here; msg.obj is
     * read as a String.
     */
    private Handler replyHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out_for_wechat);
        ButterKnife.bind(this);
        mTable = (Table) getIntent().getSerializableExtra("table");
        checkMoney = getIntent().getStringExtra("checkMoney");
        mState = getIntent().getStringExtra("state");
        payMethodDao = GreenDaoUtils.getInstance().getSession(this).getPayMethodDao();

        mTvCheckOutMoney.setText(checkMoney);
        // Received starts at the amount due, so the change starts at 0.
        etPayMoney.setText(checkMoney);
        // Puts the cursor at the end so typed digits add to the amount rather than being inserted
        // before it.
        etPayMoney.setSelection(etPayMoney.getText().length());
        tvPayBackMoney.setText("0");

        // The return button, like cancel and the back key, sends a cancel instead of closing.
        mLlReturnCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelPay();
            }
        });

        // Clicks rather than check changes, so a tap on the checked button sets its amount again
        // and clearCheck below sets nothing.
        View.OnClickListener moneyListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rb_collect_ten:
                        setPayMoney("10");
                        break;
                    case R.id.rb_collect_fifty:
                        setPayMoney("50");
                        break;
                    case R.id.rb_collect_one_hundred:
                        setPayMoney("100");
                        break;
                }
            }
        };
        rbCollectTen.setOnClickListener(moneyListener);
        rbCollectFifty.setOnClickListener(moneyListener);
        rbCollectOneHundred.setOnClickListener(moneyListener);

        etPayMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed amount that no longer matches the checked button unchecks it.
                String checked = getCheckedMoney();
                if (checked != null && !checked.equals(s.toString())) {
                    rgMoneySelect.clearCheck();
                }
                // Change is received minus due, rounded to two places; for example, due 38.5 and
                // received 50 gives "11.50", and received 20 gives "-18.50". Empty text counts as
                // 0 received.
                tvPayBackMoney.setText(StringUtils.TWO(getPayMoney() - Double.parseDouble(checkMoney)));
            }
        });

        // Same replies as the cash screen: QXJZ closes it, PBJZ returns to the tables.
        replyHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                String message = (String) msg.obj;
                // An empty reply is ignored and the wait dialog stays up.
                if (!message.equals("")) {
                    mWaitDialog.dismiss();
                    // The reply body starts at character 12; a blank body does nothing further.
                    String body = message.substring(12, message.length());
                    Log.i("aaa", message);
                    if (StringUtils.isObjectNotEmpty(body)) {
                        // A body starting with N is only shown as a toast, and the screen stays
                        // open for another try.
                        if (!body.substring(0, 1).equals("N")) {
                            String state = message.substring(2, 7).trim();
                            if (QXJZ.equals(state)) {
                                finish();
                            } else if (PBJZ.equals(state)) {
                                Toasty.custom(CheckOutForWechatActivity.this, body, null,
                                        Color.parseColor("#E93035"), 500, false, true).show();
                                //结账成功返回桌台
                                Intent intent = new Intent();
                                intent.setClass(CheckOutForWechatActivity.this, TableActivity.class);
                                // Clearing the task means the back key from the tables does not
                                // reach this closed checkout.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Toasty.custom(CheckOutForWechatActivity.this, body, null,
                                    Color.parseColor("#E93035"), 500, false, true).show();
                        }
                    }
                }
            }
        };
    }

    private void setPayMoney(String money) {
        // setText runs afterTextChanged, which recomputes the change; the text equals the button
        // just checked, so that button stays checked.
        etPayMoney.setText(money);
        etPayMoney.setSelection(etPayMoney.getText().length());
    }

    /**
     * The amount of the checked button, or null when none is checked.
     */
    private String getCheckedMoney() {
        // With nothing checked the id is -1, which matches no case and gives null.
        switch (rgMoneySelect.getCheckedRadioButtonId()) {
            case R.id.rb_collect_ten:
                return "10";
            case R.id.rb_collect_fifty:
                return "50";
            case R.id.rb_collect_one_hundred:
                return "100";
        }
        return null;
    }

    /**
     * The amount received; empty or unreadable text counts as 0.
     */
    private double getPayMoney() {
        try {
            // For example, "12.5" gives 12.5; "" or "." throws and gives 0.
            return Double.parseDouble(etPayMoney.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @OnClick({R.id.tv_change_table_cancal, R.id.tv_change_table_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_table_cancal:
                cancelPay();
                break;
            case R.id.tv_change_table_ok:
                // Equal amounts pass, so receiving exactly the amount due settles with 0 change.
                if (getPayMoney() < Double.parseDouble(checkMoney)) {
                    ToastUtils.showToast(this, "实收金额应大于应收金额~");
                } else {
                    //下发
                    setSendMoney();
                }
                break;
        }
    }

    //取消结账
    public void cancelPay() {
        // The reply arrives at replyHandler, where QXJZ closes this screen.
        cancelCheckout(mTable, replyHandler);
    }

    /**
     * Settles the whole amount due with the downloaded method that the state names, in the same
     * PBJZ request the cash screen sends for a single method.
     */
    private void setSendMoney() {
        // Any state other than LOCAL_ALIPAY, including a missing extra, selects WeChat.
        String payMethodName = Contans.LOCAL_ALIPAY.equals(mState) ? "支付宝" : "微信";
        List<PayMethod> payMethodList = payMethodDao.queryBuilder()
                .where(PayMethodDao.Properties.PayMethodName.eq(payMethodName)).build().list();
        // No downloaded method with that name means nothing is sent.
        if (payMethodList.size() == 0) {
            Toast.makeText(this, "收款方式不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // With one method its amount and the total are the amount due, so change is not sent.
        CollectMoney collectMoney = new CollectMoney();
        collectMoney.setTotalMoney(checkMoney);
        List<PayMoney> payList = new ArrayList<>();
        PayMoney payMoney = new PayMoney();
        // If several rows share the name, the first one returned is used.
        payMoney.setPayNo(payMethodList.get(0).getPayMethodNo());
        payMoney.setPayMode(payMethodList.get(0).getPayMethodName());
        // The amount due is sent, not the amount received.
        payMoney.setPayMoney(checkMoney);
        payList.add(payMoney);
        collectMoney.setPayList(payList);
        settle(mTable, collectMoney, replyHandler);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down is handled; returning true keeps the base class from closing the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            cancelPay();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
