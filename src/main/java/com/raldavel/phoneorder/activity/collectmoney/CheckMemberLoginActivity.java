/*
 * Looks up a member card over the socket link and, if the card passes the checks, opens
 * CheckMemberMessageActivity with it. A tap on either lookup button shows the wait dialog and
 * calls queryCardMessage. That method sends an HJZ1 request with the table number, a one-digit
 * lookup type and the typed text, and handler3 receives the reply on the main thread. The handler
 * strips the 12-character header, parses the JSON into a PayByCard and a coupon list, and rejects
 * expired, used-up or non-normal cards with a toast. The table and amount received from
 * CheckOutActivity are forwarded unchanged to the next screen.
 */
package com.raldavel.phoneorder.activity.collectmoney;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.MyBaseAvtivity;
import com.raldavel.phoneorder.bean.Coupons;
import com.raldavel.phoneorder.bean.HttpResult2;
import com.raldavel.phoneorder.bean.JsonRootBean;
import com.raldavel.phoneorder.bean.PayByCard;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.socket.SocketHelper;
import com.raldavel.phoneorder.utils.StringUtils;

import es.dmoral.toasty.Toasty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CheckMemberLoginActivity extends MyBaseAvtivity implements View.OnClickListener {
    @BindView(R.id.btn_member_no)
    Button btnMemberNo;
    @BindView(R.id.btn_member_phone_number)
    Button btnMemberPhoneNumber;
    @BindView(R.id.ll_return_check_out_member_login)
    LinearLayout llReturnCheckOutMemberLogin;

    /**
     * Replaced in onCreate by the checkMoney extra; the next screen receives whatever that extra
     * held.
     */
    String mMoney = "100";
    /**
     * Table being paid, from the table extra; its table number goes into every request, and the
     * object itself is passed on to the card screen.
     */
    Table mTable;
    @BindView(R.id.edit_member_no)
    EditText editMemberNo;
    @BindView(R.id.edit_member_phone_number)
    EditText editMemberPhoneNumber;
    //查询会员卡信息
    private String HJZ1 = "HJZ1";
    /**
     * Receives socket replies. It is built in onCreate with the no-argument Handler constructor,
     * so it is bound to the main thread's looper and handleMessage runs there, keeping the shared
     * sdf and calendars on one thread.
     */
    Handler handler3;

    /**
     * Coupons parsed from row 1 of the latest successful reply; cleared before each refill so
     * repeated lookups do not pile up entries.
     */
    private List<Coupons> mCouponsList = new ArrayList<>();
    /**
     * Day-only pattern, used both to read the card's end date and to cut the time of day off
     * today's date.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Kept as fields and reused across replies rather than created per reply.
     */
    private Calendar starCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_member_login);
        //注册
        ButterKnife.bind(this);

        //绑定监听
        btnMemberNo.setOnClickListener(this);
        btnMemberPhoneNumber.setOnClickListener(this);
        llReturnCheckOutMemberLogin.setOnClickListener(this);

        //获取value
        mTable = (Table) getIntent().getSerializableExtra("table");
        mMoney = getIntent().getStringExtra("checkMoney");

        handler3 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String message = (String) msg.obj;//接收消息
                // Empty replies are ignored, which leaves the wait dialog showing.
                if (!message.equals("")) {
                    mWaitDialog.dismiss();

                    // The first 12 characters are the reply header, the same length as the request
                    // header "HJZ1   001\r\n" (4 + 3 spaces + 3 + CR LF). The rest is the JSON
                    // body, and an empty body ends handling.
                    String aaa = message.substring(12, message.length());
                    Log.i("aaa", aaa);
                    if (StringUtils.isObjectNotEmpty(aaa)) {
                    } else {
                        return;
                    }

                    // Characters 2 to 6, trimmed, name the reply type; only an HJZ1 reply is
                    // processed, and any other type is dropped without a message.
                    String state = message.substring(2, 7).trim();

                    if (HJZ1.equals(state)) {//查询结果
                        Log.i("message", aaa);

                        HttpResult2 result2 = JSON.parseObject(aaa, HttpResult2.class);
                        // A result of "0" means the lookup succeeded; any other result shows the
                        // server's message as a toast.
                        if (result2.getResult().equals("0")) {
                            JsonRootBean result = JSON.parseObject(aaa, JsonRootBean.class);

                            // Row 0 of data holds the card's columns, and row 1 holds one JSON
                            // string per coupon.
                            if (result.getData().size() > 0) {
                                mCouponsList.clear();
                                if (result.getData().get(1).size() > 0) {
                                    for (int i = 0; i < result.getData().get(1).size(); i++) {
                                        Coupons coupons = JSON.parseObject(result.getData().get(1).get(i), Coupons.class);
                                        Log.i("message", coupons.toString());
                                        mCouponsList.add(coupons);
                                    }
                                }

                                // Copies columns of row 0 into PayByCard by fixed index; an empty
                                // integral column 5 becomes "0".
                                final PayByCard payByCard = new PayByCard();
                                payByCard.setCardType(result.getData().get(0).get(9));
                                payByCard.setCardNum(result.getData().get(0).get(0));
                                payByCard.setVipNo(result.getData().get(0).get(1));
                                payByCard.setCardUserNmae(result.getData().get(0).get(2));
                                payByCard.setSex(result.getData().get(0).get(3));
                                payByCard.setIsRecharge(result.getData().get(0).get(10));
                                payByCard.setCardBalance(result.getData().get(0).get(4));
                                payByCard.setCardIntegral(StringUtils.isObjectNotEmpty(result.getData().get(0).get(5)) ? result.getData().get(0).get(5) : "0");
                                payByCard.setIsIntegral(result.getData().get(0).get(13));
                                payByCard.setIntegralNum(result.getData().get(0).get(14));
                                payByCard.setDiscountClass(result.getData().get(0).get(11));
                                payByCard.setDiscountRate(result.getData().get(0).get(12));
                                payByCard.setIsFrequency(result.getData().get(0).get(15));
                                payByCard.setFrequencyNum(result.getData().get(0).get(6));
                                payByCard.setIsPassWord(result.getData().get(0).get(7));
                                payByCard.setPassWord(result.getData().get(0).get(8));
                                payByCard.setIsMemberPrice(result.getData().get(0).get(27));
                                payByCard.setUseNum(result.getData().get(0).get(16));
                                payByCard.toString();
                                Log.i("JsonFormatUtils", payByCard.toString());

                                //时间大小判断
                                String data = result.getData().get(0).get(19);
                                Date starDate = new Date();
                                try {
                                    // Column 19 holds the end date as yyyy-MM-dd. Formatting now
                                    // and parsing it back drops the time of day, so a card whose
                                    // end date is today compares equal (case 0) and is accepted
                                    // instead of being treated as expired.
                                    starDate = sdf.parse(sdf.format(starDate));
                                    Date endDate = sdf.parse(data);
                                    Log.i("JsonFormatUtils", sdf.format(starDate) + "====" + sdf.format(endDate));

                                    starCalendar.setTime(starDate);
                                    endCalendar.setTime(endDate);
                                } catch (ParseException e) {
                                    // A malformed end date lands here; the calendars then keep
                                    // their earlier times, and the check below compares those.
                                    e.printStackTrace();
                                }

                                //判断日期大小
                                switch (starCalendar.compareTo(endCalendar)) {
                                    // Calendar.compareTo returns only -1, 0 or 1. An earlier or
                                    // same day continues, while a start after the end toasts that
                                    // the card has expired and stops.
                                    case -1:
                                        break;
                                    case 0:
                                        System.out.println(">>>>>>>>>>>>开始时间等于结束时间");
                                        break;
                                    case 1:
                                        Toasty.custom(CheckMemberLoginActivity.this, "此卡已过期！", null, Color.parseColor("#E93035"), 500, false, true).show();
                                        return;
                                    default:
                                        return;
                                }

                                // A count-based card (column 15 "是") with "0" uses left in column
                                // 6 is refused. Next, column 18 must read "正常"; otherwise its
                                // actual status is shown in the toast.
                                if (result.getData().get(0).get(15).equals("是") && result.getData().get(0).get(6).equals("0")) {
                                    Toasty.custom(CheckMemberLoginActivity.this, "此卡已用尽!", null, Color.parseColor("#E93035"), 500, false, true).show();
                                } else if (!result.getData().get(0).get(18).equals("正常")) {
                                    Toasty.custom(CheckMemberLoginActivity.this, "会员卡处于" + result.getData().get(0).get(18) + "状态！", null, Color.parseColor("#E93035"), 500, false, true).show();
                                } else {
                                    payByCard.setBeforMoney(result.getData().get(0).get(38));
                                    payByCard.setAfterMoney(result.getData().get(0).get(39));
                                    // The next screen opens only when column 7 is "0". It receives
                                    // the whole of row 0 as a string list, which
                                    // CheckMemberMessageActivity reads by the same column indexes.
                                    if (payByCard.getIsPassWord().equals("0")) {//不启用密码
                                        Intent intent = new Intent(CheckMemberLoginActivity.this, CheckMemberMessageActivity.class);
                                        intent.putExtra("table", mTable);
                                        intent.putExtra("checkMoney", mMoney);
                                        intent.putStringArrayListExtra("card", new ArrayList<>(result.getData().get(0)));
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(CheckMemberLoginActivity.this, result2.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onClick(View view) {
        // Both lookup buttons show the wait dialog first. It is dismissed by handler3 on a
        // non-empty reply or by the socket error callback.
        switch (view.getId()) {
            case R.id.btn_member_no:
                mWaitDialog.show();
                // Type "0" searches by member number and "1" by phone number; the typed text is
                // sent as it is, even when empty.
                queryCardMessage("0", editMemberNo.getText().toString());
                break;
            case R.id.btn_member_phone_number:
                mWaitDialog.show();
                queryCardMessage("1", editMemberPhoneNumber.getText().toString());
                break;
            case R.id.ll_return_check_out_member_login:
                finish();
                break;
        }
    }

    //查询会员卡信息
    public void queryCardMessage(String state, String number) {
        //发送方
        String sendstr = "HJZ1   001\r\n" + mTable.getTableNo() + state + number;
        // The request is the 12-character header followed by table number, type digit and number.
        // For example, table "A01", type "0" and number "8001" give "HJZ1   001\r\nA01" + "08001".
        // The reply goes to handler3, and a socket error only dismisses the wait dialog.
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, handler3, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                mWaitDialog.dismiss();
            }
        });
    }
}
