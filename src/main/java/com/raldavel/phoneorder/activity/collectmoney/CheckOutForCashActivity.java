/*
 * Runs a cash checkout screen for one table. It reads the table and the amount due from the
 * launching Intent, lists the stored payment methods, and lets the user spread the amount over
 * selected methods with an on-screen keypad. Methods picked in the upper list join a second list
 * of selected entries, and keypad presses edit the amount of the last focused entry through the
 * shared payMoey buffer and setMoney, which re-sums the paid total and the change. All socket
 * replies, to the initial XJZ1 request and to the inherited settle and cancelCheckout calls, go to
 * one Handler that branches on a state code read from fixed character positions.
 */
package com.raldavel.phoneorder.activity.collectmoney;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.MyBaseAvtivity;
import com.raldavel.phoneorder.activity.collectmoney.bean.CollectMoney;
import com.raldavel.phoneorder.activity.collectmoney.bean.PayMoney;
import com.raldavel.phoneorder.activity.table.TableActivity;
import com.raldavel.phoneorder.adapter.PayMethodAdapter;
import com.raldavel.phoneorder.adapter.SelectPayMethodAdapter;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.db.PayMethodDao;
import com.raldavel.phoneorder.db.dbmodel.PayMethod;
import com.raldavel.phoneorder.db.dbutils.GreenDaoUtils;
import com.raldavel.phoneorder.socket.SocketHelper;
import com.raldavel.phoneorder.utils.StringUtils;
import com.raldavel.phoneorder.utils.ToastUtils;
import com.raldavel.phoneorder.view.CustomListView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 现金买单
 */
public class CheckOutForCashActivity extends MyBaseAvtivity {


    /**
     * Tapping this layout runs cancelPay, which is the same path as the Back key.
     */
    @BindView(R.id.ll_return_check_out)
    LinearLayout mLlReturnCheckOut;
    /**
     * Shows checkMoney, the amount due as it was received from the Intent.
     */
    @BindView(R.id.tv_cash_collect_money)
    TextView tvCashCollectMoney;
    /**
     * Lists every stored payment method, and tapping a row toggles whether that method is part of
     * the payment.
     */
    @BindView(R.id.lv_pay_method)
    ListView lvPayMethod;
    /**
     * Lists only the selected methods with their amounts, and tapping a row moves keypad focus to
     * it.
     */
    @BindView(R.id.cl_pay_method)
    CustomListView clPayMethod;
    /**
     * Holds the sum of the selected amounts, recomputed by setMoney and by the upper list's click
     * handler.
     */
    @BindView(R.id.tv_cash_pay_money)
    TextView tvCashPayMoney;
    /**
     * Holds the paid total minus checkMoney, which is negative while the payment is short.
     */
    @BindView(R.id.tv_cash_pay_back_money)
    TextView tvCashPayBackMoney;


    /**
     * Comes from the "table" extra; its number goes into the XJZ1 request, and it is passed to
     * settle and cancelCheckout.
     */
    Table mTable;//桌台
    private String QXJZ = "QXJZ";
    /**
     * Replaced in onCreate by the "checkMoney" extra; every total parses it with
     * Double.parseDouble, so it must hold a number.
     */
    String checkMoney = "100";

    PayMethodAdapter payMethodAdapter;//收款方式适配器
    SelectPayMethodAdapter selectPayMethodAdapter;//已选收款方式适配器

    /**
     * Keeps the order in which methods were picked, and row i of the lower list maps to index i
     * here.
     */
    List<PayMethod> selectPayMethodList = new ArrayList<>();

    PayMethodDao payMethodDao;

    /**
     * Receives every reply for this screen, whether it answers the XJZ1 request, settle or
     * cancelCheckout.
     */
    private Handler replyHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out_for_cash);
        ButterKnife.bind(this);
        mTable = (Table) getIntent().getSerializableExtra("table");
        checkMoney = getIntent().getStringExtra("checkMoney");
        tvCashCollectMoney.setText(checkMoney);

        tvCashPayMoney.setText("0");
        tvCashPayBackMoney.setText("0");

        // Replies are read by position: the body starts at index 12, and characters 2 to 6 hold
        // the state code.
        replyHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                String message = (String) msg.obj;
                // An empty reply leaves the wait dialog open.
                if (!message.equals("")) {
                    mWaitDialog.dismiss();
                    String body = message.substring(12, message.length());
                    Log.i("aaa", message);
                    if (StringUtils.isObjectNotEmpty(body)) {
                        // A body that starts with N is treated as a failure, and its text is shown
                        // as a red toast in the else branch.
                        if (!body.substring(0, 1).equals("N")) {
                            String state = message.substring(2, 7).trim();
                            //请求现金折扣值
                            if (XJZ1.equals(state)) {
                                //折扣率
                                String zkl = message.substring(13, 19).trim();
                                //应收金额（即折扣后的金额）
                                String money_ys = message.substring(20, 26).trim();
                                //实收金额
                                String money_ss = message.substring(26, 32).trim();
                                //优惠金额
                                String money_yh = message.substring(32, 38).trim();
                                // The XJZ1 fields are only parsed and logged, so none of them
                                // change checkMoney or the views.
                                Log.i("money_ys", money_ys + "==" + money_ss + "===" + money_yh);
                            } else if (QXJZ.equals(state)) {
                                // This is the reply to cancelCheckout, and it only closes the
                                // screen.
                                finish();
                            } else if (PBJZ.equals(state)) {
                                Log.i("money_ys", body);
                                Toasty.custom(CheckOutForCashActivity.this, body, null,
                                        Color.parseColor("#E93035"), 500, false, true).show();
                                //结账成功返回桌台
                                finish();
                                Intent intent = new Intent();
                                intent.setClass(CheckOutForCashActivity.this, TableActivity.class);
                                // NEW_TASK together with CLEAR_TASK drops the current task, so
                                // Back from the table screen does not come back here.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Toasty.custom(CheckOutForCashActivity.this, body, null,
                                    Color.parseColor("#E93035"), 500, false, true).show();
                        }
                    }
                }

            }
        };


        //添加收款方式
        payMethodDao = GreenDaoUtils.getInstance().getSession(this).getPayMethodDao();
        // The method named "现金" starts selected, focused and carrying the whole amount due, so a
        // plain cash checkout needs no taps before OK; if no method has that name, the totals stay
        // at 0.
        List<PayMethod> payMethodList = payMethodDao.queryBuilder().build().list();
        for (int i = 0; i < payMethodList.size(); i++) {
            if (payMethodList.get(i).getPayMethodName().equals("现金")) {
                payMethodList.get(i).setFouse(true);
                payMethodList.get(i).setSelect(true);
                payMethodList.get(i).setPayMethodMoney(checkMoney);
                tvCashPayMoney.setText(checkMoney);
                tvCashPayBackMoney.setText("0");

                selectPayMethodList.add(payMethodList.get(i));
            }
        }

        Log.i("payMethodList", payMethodList.toString());
        payMethodAdapter = new PayMethodAdapter(this, payMethodList);
        selectPayMethodAdapter = new SelectPayMethodAdapter(this, selectPayMethodList);

        clPayMethod.setAdapter(selectPayMethodAdapter);
        lvPayMethod.setAdapter(payMethodAdapter);
        lvPayMethod.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Flips the tapped row's select flag, while isSelect keeps the old value and picks
                // the branch below.
                boolean isSelect = payMethodAdapter.getPayMethods().get(i).isSelect();
                payMethodAdapter.getPayMethods().get(i).setSelect(!isSelect);
                payMethodAdapter.notifyDataSetChanged();

                Log.i("isSelect", "" + isSelect);
                if (!isSelect) {
                    //选中该收款方式
                    //设置收款方式金额
                    String payMoney = StringUtils.TWO(Double.parseDouble(checkMoney) - Double.parseDouble(tvCashPayMoney.getText().toString()));
                    payMethodAdapter.getPayMethods().get(i).setPayMethodMoney(payMoney);
                    selectPayMethodList.add(payMethodAdapter.getPayMethods().get(i));
                    // Focus is cleared on every selected entry and then set on the one just added,
                    // so the keypad edits the new method.
                    for (int j = 0; j < selectPayMethodList.size(); j++) {
                        selectPayMethodList.get(j).setFouse(false);
                    }
                    payMethodAdapter.getPayMethods().get(i).setFouse(true);
                    payMethodAdapter.notifyDataSetChanged();

                } else {
                    //取消选中该收款方式
                    int index = -1;

                    // Entries are matched by name and the last match wins; if nothing matches,
                    // nothing is removed.
                    for (int j = 0; j < selectPayMethodList.size(); j++) {

                        if (selectPayMethodList.get(j).getPayMethodName().equals(payMethodAdapter.getPayMethods().get(i).getPayMethodName())) {
                            index = j;
                        }
                    }
                    if (index != -1) {
                        selectPayMethodList.remove(index);
                        // While it is out of the payment, its amount is reset to 0.
                        payMethodAdapter.getPayMethods().get(i).setPayMethodMoney("0");
                        if (selectPayMethodList.size() > 0) {
                            // After removal, focus goes to the last remaining selected method alone.
                            for (int j = 0; j < selectPayMethodList.size(); j++) {
                                selectPayMethodList.get(j).setFouse(false);
                            }
                            selectPayMethodList.get(selectPayMethodList.size() - 1).setFouse(true);
                        }
                    }
                }
                // A single remaining method takes the full amount due and loses what it held, so
                // leaving only cash after dropping another method puts cash back to checkMoney.
                if (selectPayMethodList.size() == 1) {
                    selectPayMethodList.get(0).setPayMethodMoney(checkMoney);
                    selectPayMethodAdapter.notifyDataSetChanged();
                }

                //实收金额和找零
                double allMoney = 0;
                // This is the same sum as in setMoney: only entries with the select flag count,
                // and the change is the total minus checkMoney.
                for (int j = 0; j < selectPayMethodList.size(); j++) {
                    if (selectPayMethodList.get(j).isSelect()) {
                        allMoney += Double.parseDouble(selectPayMethodList.get(j).getPayMethodMoney());
                    }
                }
                tvCashPayMoney.setText(StringUtils.TWO(allMoney));
                tvCashPayBackMoney.setText(StringUtils.TWO(allMoney - Double.parseDouble(checkMoney)));
                selectPayMethodAdapter.notifyDataSetChanged();
            }
        });

        clPayMethod.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Makes the clicked row the only focused entry, so the keypad edits that method's
                // amount.
                for (int j = 0; j < selectPayMethodList.size(); j++) {
                    selectPayMethodList.get(j).setFouse(false);
                }
                selectPayMethodList.get(i).setFouse(true);
                selectPayMethodAdapter.notifyDataSetChanged();
            }
        });

        // Runs last, after replyHandler and mTable are set, because the request is built from
        // mTable and answered through replyHandler.
        requesXJmoney();
    }

    //取消结账
    public void cancelPay() {
        // cancelCheckout is inherited, and the screen stays open until a reply with state QXJZ
        // reaches replyHandler.
        cancelCheckout(mTable, replyHandler);
    }

    public void requesXJmoney() {
        // The dialog is closed by the error listener or by the first non-empty reply.
        mWaitDialog.show();

        // The request is built from the XJZ1 code, a fixed suffix and a line break, then the table
        // number and fixed fields.
        String sendstr = XJZ1 + " 001\r\n" +
                mTable.getTableNo() + "    0001 20010011";
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, replyHandler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                mWaitDialog.dismiss();
            }
        });
    }


    /**
     * One handler serves the keypad and the return bar; the 00, 10, 20, 50 and 100 keys append
     * their label text through setNum, so 5 followed by 50 gives 550.
     */
    @OnClick({R.id.btn_cash_collect_one, R.id.btn_cash_collect_two, R.id.btn_cash_collect_three,
            R.id.btn_cash_collect_four, R.id.btn_cash_collect_five, R.id.btn_cash_collect_six,
            R.id.btn_cash_collect_delete, R.id.btn_cash_collect_seven,
            R.id.btn_cash_collect_eight, R.id.btn_cash_collect_nine, R.id.btn_cash_collect_spot,
            R.id.btn_cash_collect_zero, R.id.btn_cash_collect_ok, R.id.btn_cash_collect_two_zero,
            R.id.btn_cash_collect_one_hundred, R.id.btn_cash_collect_ten, R.id.btn_cash_collect_twenty,
            R.id.btn_cash_collect_fifty, R.id.ll_return_check_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return_check_out:
                cancelPay();
                break;
            case R.id.btn_cash_collect_one:
                setNum("1");
                break;
            case R.id.btn_cash_collect_two:
                setNum("2");
                break;
            case R.id.btn_cash_collect_three:
                setNum("3");
                break;
            case R.id.btn_cash_collect_four:
                setNum("4");
                break;
            case R.id.btn_cash_collect_five:
                setNum("5");
                break;
            case R.id.btn_cash_collect_six:
                setNum("6");
                break;
            case R.id.btn_cash_collect_delete:
                setback();
                break;
            case R.id.btn_cash_collect_seven:
                setNum("7");
                break;
            case R.id.btn_cash_collect_eight:
                setNum("8");
                break;
            case R.id.btn_cash_collect_nine:
                setNum("9");
                break;
            case R.id.btn_cash_collect_spot:
                setSpot(".");
                break;
            case R.id.btn_cash_collect_zero:
                setNum("0");
                break;
            case R.id.btn_cash_collect_two_zero:
                setNum("00");
                break;
            case R.id.btn_cash_collect_ok:
                // OK needs the paid total to reach checkMoney, and an equal or larger total goes
                // on to setSendMoney, which applies its own rules.
                if (Double.parseDouble(tvCashPayMoney.getText().toString()) < Double.parseDouble(checkMoney)) {
                    ToastUtils.showToast(this, "实收金额应大于应收金额~");
                } else {
                    //下发
                    setSendMoney();
                }
                break;
            case R.id.btn_cash_collect_one_hundred:
                setNum("100");
                break;
            case R.id.btn_cash_collect_ten:
                setNum("10");
                break;
            case R.id.btn_cash_collect_twenty:
                setNum("20");
                break;
            case R.id.btn_cash_collect_fifty:
                setNum("50");
                break;
        }
    }

    /**
     * Holds the working copy of the focused amount, which setNum, setback and setSpot load and
     * edit and setMoney writes back.
     */
    String payMoey = "0";
    /**
     * These codes are compared with characters 2 to 6 of each reply.
     */
    private String XJZ1 = "XJZ1";
    private String PBJZ = "PBJZ";

    private void setNum(String num) {
        if (focusedIndex() != -1) {
            payMoey = selectPayMethodList.get(focusedIndex()).getPayMethodMoney();
            String editText = payMoey;
            // An amount of 0 or 0.00 is replaced by the key instead of extended, so 0 then 7 gives
            // 7, not 07.
            if (editText.equals("0")) {
                payMoey = num;
            } else if (editText.contains("+")) {
                payMoey = editText + num;
            } else if (editText.equals("0.00")) {
                payMoey = num;
            } else if ((editText.lastIndexOf(".") == -1) ? false : editText.lastIndexOf(".") < editText.length() - 2) {
                Toast.makeText(getApplicationContext(),
                        "只能输入小数点后两位", Toast.LENGTH_SHORT).show();

            } else {

                // This case returns before setMoney, so nothing is written back.
                if (editText.length() >= 18) {
                    Toast.makeText(getApplicationContext(),
                            "一次输入算式无法超过18个字符", Toast.LENGTH_SHORT).show();
                    return;
                }

                // lengthToPoint is the length, or the point's index plus one when a point exists.
                // "123456" gives 6 and accepts one more key, "1234567" gives 7 and refuses.
                int lengthToPoint = editText.length();
                if (editText.lastIndexOf(".") != -1) {
                    lengthToPoint = editText.lastIndexOf(".") + 1;
                }

                if (lengthToPoint >= 7) {
                    Toast.makeText(getApplicationContext(),
                            "收款金额不能超过7位数", Toast.LENGTH_SHORT).show();
                } else {
                    payMoey = editText + num;
                }
            }
            // Runs in every branch except the 18-character return, so the totals refresh even when
            // a key was refused.
            setMoney();
        } else {
            Toast.makeText(getApplicationContext(), "请先选择输入框", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 删除
     */
    private void setback() {
        if (focusedIndex() != -1) {
            payMoey = selectPayMethodList.get(focusedIndex()).getPayMethodMoney();
            // Removes the last character, and a single remaining digit (with its minus sign, if
            // any) becomes "0".
            if (payMoey.replace("-", "").length() > 1) {
                payMoey = payMoey.substring(0, payMoey.length() - 1);
            } else if (payMoey.equals("0")) {
                payMoey = "0";
            } else {
                payMoey = "0";
            }
            setMoney();
        } else {
            Toast.makeText(getApplicationContext(), "请先选择输入框", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 点
     *
     * @param spot
     */
    private void setSpot(String spot) {
        if (focusedIndex() != -1) {
            payMoey = selectPayMethodList.get(focusedIndex()).getPayMethodMoney();
            // An amount containing + takes the point with no checks.
            if (payMoey.contains("+")) {

                payMoey += spot;
            } else {
                try {
                    // A second point is refused, and setMoney then writes the value back
                    // unchanged.
                    if (payMoey.lastIndexOf(".") != -1) {
                        Toast.makeText(getApplicationContext(),
                                "已存在小数点", Toast.LENGTH_SHORT).show();
                    } else {
                        // No + can be present here, so lastIndexOf gives -1, which equals length −
                        // 1 only for an empty amount; that one becomes "0.", while 12 just becomes
                        // "12.".
                        if (payMoey.lastIndexOf("+") == payMoey.length() - 1) {
                            payMoey = payMoey + "0" + spot;
                        } else {
                            payMoey += spot;
                        }
                    }

                } catch (Exception e) {
                    payMoey = "0.";
                }
            }
            setMoney();
        } else {
            Toast.makeText(getApplicationContext(), "请先选择输入框", Toast.LENGTH_SHORT).show();
        }

    }

    //判断是否选择
    private int focusedIndex() {
        // Scans every selected entry and returns the last one with the focus flag, or -1 when the
        // list is empty or nothing is focused.
        int index = -1;
        for (int i = 0; i < selectPayMethodList.size(); i++) {
            if (selectPayMethodList.get(i).isFouse()) {
                index = i;
            }
        }
        return index;
    }

    //设置收款金额
    private void setMoney() {

        if (focusedIndex() != -1) {
            //更新当前选中收款方式的金额
            selectPayMethodList.get(focusedIndex()).setPayMethodMoney(payMoey);
            selectPayMethodAdapter.notifyDataSetChanged();
        }
        // Only entries with the select flag count: with checkMoney 100 and amounts 60 and 50, the
        // paid view shows 110 and the change view shows 10.
        double allMoney = 0;
        for (int i = 0; i < selectPayMethodList.size(); i++) {
            if (selectPayMethodList.get(i).isSelect()) {
                allMoney += Double.parseDouble(selectPayMethodList.get(i).getPayMethodMoney());
            }
        }
        // Rounded to cents, for example 60 + 40 shows "100.00" and 0.1 + 0.2 shows "0.30".
        tvCashPayMoney.setText(StringUtils.TWO(allMoney));
        tvCashPayBackMoney.setText(StringUtils.TWO(allMoney - Double.parseDouble(checkMoney)));

    }

    private void setSendMoney() {
        CollectMoney collectMoney = new CollectMoney();
        collectMoney.setTotalMoney(tvCashPayMoney.getText().toString());

        List<PayMoney> payList = new ArrayList<>();
        // The payment list is built from the upper adapter's rows whose select flag is set, in
        // that list's order, and each row carries the method's number, name and amount.
        List<PayMethod> payMethodList = payMethodAdapter.getPayMethods();
        for (int i = 0; i < payMethodList.size(); i++) {
            if (payMethodList.get(i).isSelect()) {
                PayMoney payMoney = new PayMoney();
                payMoney.setPayNo(payMethodList.get(i).getPayMethodNo());
                payMoney.setPayMode(payMethodList.get(i).getPayMethodName());
                payMoney.setPayMoney(payMethodList.get(i).getPayMethodMoney());
                payList.add(payMoney);
            }
        }

        // With one method, the sent amount and the total both become checkMoney, so the change is
        // kept out of the request: cash of 120 against 100 is sent as 100.
        if (payList.size() == 1) {
            payList.get(0).setPayMoney(checkMoney);
            collectMoney.setTotalMoney(checkMoney);
        } else if (payList.size() > 1) {
            // The OK check already required at least checkMoney, so several methods must add up to
            // it exactly; for example, 60 + 50 against 100 is refused.
            if (Double.parseDouble(tvCashPayMoney.getText().toString()) > Double.parseDouble(checkMoney)) {
                Toast.makeText(this, "实收金额不能大于应收金额", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (payList.size() == 0) {
            Toast.makeText(this, "收款方式不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        collectMoney.setPayList(payList);
        // settle is inherited, its reply reaches replyHandler, and a PBJZ state returns to the
        // table screen.
        settle(mTable, collectMoney, replyHandler);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to cancelPay, so the activity is not finished here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            cancelPay();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
