/*
 * Shows one table's current order. Each time the screen resumes, it asks the order server over a
 * socket for the table's bill, parses the JSON reply in a main-thread Handler, flattens each dish
 * and its set-meal items into rows for a RecyclerView, and fills in the count and money labels.
 * The same Handler receives the replies to the whole-table call, hurry-dish, return-dish and print
 * requests, each sent as a text command through SocketHelper while a wait dialog is up. Row
 * selection is single-choice and lives in the adapter's list, which the hurry and return buttons
 * read. A return reply triggers a fresh bill query, and checkout opens only once the parsed
 * paid-in amount is above zero.
 */
package com.raldavel.phoneorder.activity.table;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.raldavel.phoneorder.Contans;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.MyBaseAvtivity;
import com.raldavel.phoneorder.activity.collectmoney.CheckOutActivity;
import com.raldavel.phoneorder.activity.order.OrderActivity;
import com.raldavel.phoneorder.activity.table.adapter.TableDetailAdapter;
import com.raldavel.phoneorder.activity.table.bean.TableDetails;
import com.raldavel.phoneorder.activity.table.bean.TableDetailsContent;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.db.dbmodel.FoodGroup;
import com.raldavel.phoneorder.socket.SocketHelper;
import com.raldavel.phoneorder.utils.DateUtil;
import com.raldavel.phoneorder.utils.StringUtils;
import com.raldavel.phoneorder.view.RefoundFoodDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Function: 桌台详单界面
 */
public class TableDetailsActivity extends MyBaseAvtivity implements View.OnClickListener {

    /**
     * Table taken from the "table" extra; its number goes into every socket command, and the
     * object itself is forwarded to the ordering and checkout screens.
     */
    Table mTable;

    @BindView(R.id.ll_return_table_detail)
    LinearLayout mLlReturnTableDetail;
    @BindView(R.id.btn_table_detail_add_food)
    Button mBtnTableDetailAddFood;
    @BindView(R.id.btn_table_detail_checkout)
    Button mBtnTableDetailCheckout;
    @BindView(R.id.tv_table_detail_table_no)
    TextView mTvTableDetailTableNo;
    @BindView(R.id.tv_table_detail_all_money)
    TextView mTvTableDetailAllMoney;
    @BindView(R.id.btn_table_order_call_up)
    Button btnTableOrderCallUp;
    @BindView(R.id.lv_table_detail)
    RecyclerView lvTableDetail;


    /**
     * Built in onCreate and passed to every SocketHelper call, so all server replies, whatever
     * their command, arrive in its handleMessage.
     */
    private Handler handler;
    /** 总价*/
    private String allMoney = "0";

    /**
     * Holds the dishes parsed from the latest bill reply and is cleared at the start of each
     * parse; the adapter starts with this list but is switched to the flattened copy once a reply
     * is parsed.
     */
    List<TableDetails> tableDetailsList = new ArrayList<>();
    TableDetailAdapter tableDetailAdapter;
    @BindView(R.id.tv_table_all_num)
    TextView tvTableAllNum;
    @BindView(R.id.tv_table_detail_real_money)
    TextView tvTableDetailRealMoney;
    @BindView(R.id.btn_food_detail_reminder)
    Button btnFoodDetailReminder;
    @BindView(R.id.btn_food_detail_refound)
    Button btnFoodDetailRefound;
    /**
     * Paid-in amount from the latest bill reply, kept as a string; it starts at "0", so checkout
     * is refused until a reply with a positive value arrives.
     */
    String sumPaidIn = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_detail);
        // Binding must happen before any use of the @BindView fields below.
        ButterKnife.bind(this);
        // The caller must supply a Table under "table"; the label, every command and both
        // forwarded intents read it.
        mTable = (Table) getIntent().getSerializableExtra("table");
        Log.i("mTable",mTable.toString());
        mTvTableDetailTableNo.setText("桌号：" + mTable.getTableNo() + "|" + mTable.getTableName());
        mLlReturnTableDetail.setOnClickListener(this);
        mBtnTableDetailAddFood.setOnClickListener(this);
        mBtnTableDetailCheckout.setOnClickListener(this);
        btnTableOrderCallUp.setOnClickListener(this);
        mTvTableDetailAllMoney.setText("￥" + allMoney);

        tableDetailAdapter = new TableDetailAdapter(TableDetailsActivity.this, tableDetailsList);

        lvTableDetail.setLayoutManager(new LinearLayoutManager(this));
        lvTableDetail.setItemAnimator(new DefaultItemAnimator());
        lvTableDetail.setAdapter(tableDetailAdapter);
         // Single selection: the clicked row's old state is saved, every row is cleared, and the
         // clicked row gets the inverse. For example, tapping the selected row leaves no row
         // selected, while tapping another row moves the selection there.
         tableDetailAdapter.setOnItemClickListener(new TableDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                boolean isSelect = tableDetailAdapter.getTableDetailsList().get(position).isSelect();
                for (int i = 0; i < tableDetailAdapter.getTableDetailsList().size(); i++) {
                    tableDetailAdapter.getTableDetailsList().get(i).setSelect(false);
                }
                tableDetailAdapter.getTableDetailsList().get(position).setSelect(isSelect ? false : true);
                tableDetailAdapter.notifyDataSetChanged();
                Log.i("position", tableDetailAdapter.getTableDetailsList().get(position).toString());
            }
        });
// When method equals Contans.STR_GUEST, the back row and the return-dish button are hidden, so
// that mode can neither leave by that row nor return dishes.
if (method.equals(Contans.STR_GUEST)) {
    mLlReturnTableDetail.setVisibility(View.GONE);
    btnFoodDetailRefound.setVisibility(View.GONE);
}
        // A Handler created with no looper argument here in onCreate runs handleMessage on the
        // main thread, which is why the reply branches can update views directly.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String ms = (String) msg.obj;
                Log.i("message", ms.length() + "==" + ms);

                if (StringUtils.isObjectNotEmpty(ms)) {
                    // Any non-empty reply ends the wait, including replies whose command none of
                    // the branches below handles.
                    if (mWaitDialog.isShowing()) {
                        mWaitDialog.dismiss();
                    }
                    // Replies are read by fixed position: characters 2 to 5 hold the four-letter
                    // command, the text from index 10 is shown to the user, and the text from
                    // index 12 is the JSON payload. For example, a reply whose characters 2 to 5
                    // read "XZZD" is parsed from index 12, while "PBCC" only toasts everything
                    // from index 10, trimmed. Replies of 12 characters or fewer only close the
                    // dialog.
                    if (ms.length() > 12) {
                        String payload = ms.substring(12, ms.length());
                        String command = ms.substring(2, 6);
                        String replyText = ms.substring(10, ms.length());
                        // 整桌呼叫
                        if (command.equals("ZZCC")) {
                            Toasty.custom(TableDetailsActivity.this, replyText.trim(), null, Color.parseColor("#E93035"), 500, false, true).show();
                        } else if (command.equals("PBCC")) { // 催菜
                            Toasty.custom(TableDetailsActivity.this, replyText.trim(), null, Color.parseColor("#E93035"), 500, false, true).show();
                        } else if (command.equals("PBTC")) { // 退菜
                            Toasty.custom(TableDetailsActivity.this, replyText.trim(), null, Color.parseColor("#E93035"), 500, false, true).show();

                            // A return changes the bill, so the table is queried again and the
                            // list is rebuilt from the next XZZD reply.
                            queryOrderInfo();

                        } else if (command.equals("DYDC")) { // 打印订单
                            Toasty.custom(TableDetailsActivity.this, replyText.trim(), null, Color.parseColor("#E93035"), 500, false, true).show();
                        } else if (command.equals("XZZD")) {
                            // Clearing first keeps a repeated query from appending a second copy
                            // of the same dishes.
                            tableDetailsList.clear();
                            JSONObject jsonObject = JSONObject.parseObject(payload);
                            // sumPaidIn is kept in the field for the checkout check; the other two
                            // totals only go to the labels.
                            sumPaidIn = jsonObject.getString("sumPaidIn");
                            String sumMoney = jsonObject.getString("sumMoney");
                            String sumNumber = jsonObject.getString("sumNumber");
                            tvTableAllNum.setText(sumNumber + " 份");

                            mTvTableDetailAllMoney.setText("￥" + sumMoney);

                            tvTableDetailRealMoney.setText("￥" + sumPaidIn);
                            // Each detail object becomes one dish. Its packageDetail array must be
                            // present on every dish and lists the set-meal items, which are kept
                            // as TableDetailsContent.
                            JSONArray details = jsonObject.getJSONArray("details");
                            if (details.size() > 0) {
                                for (int i = 0; i < details.size(); i++) {
                                    JSONObject jsonObject1 = details.getJSONObject(i);
                                    TableDetails tableDetails = new TableDetails();
                                    String Price = jsonObject1.getString("Price");
                                    String Money = jsonObject1.getString("Money");
                                    String ProductName = jsonObject1.getString("ProductName");
                                    String returnNumber = jsonObject1.getString("returnNumber");
                                    String ProductNo = jsonObject1.getString("ProductNo");
                                    String id = jsonObject1.getString("id");
                                    String Unit = jsonObject1.getString("Unit");
                                    String Number = jsonObject1.getString("Number");
                                    tableDetails.setTableDetailsId(id);
                                    tableDetails.setTableDetailsPrice(Price);
                                    tableDetails.setTableDetailsMoney(Money);
                                    tableDetails.setTableDetailsName(ProductName);
                                    tableDetails.setTableDetailsNum(Number);
                                    tableDetails.setTableDetailsReturnNumber(returnNumber);
                                    tableDetails.setTableDetailsNo(ProductNo);
                                    tableDetails.setTableDetailsUnit(Unit);


                                    List<TableDetailsContent> tableDetailsContents = new ArrayList<>();

                                    JSONArray packageDetail = jsonObject1.getJSONArray("packageDetail");
                                    for (int j = 0; j < packageDetail.size(); j++) {
                                        JSONObject detailsJSONObject = packageDetail.getJSONObject(j);
                                        TableDetailsContent tableDetailsContent = new TableDetailsContent();
                                        String contentPrice = detailsJSONObject.getString("Price");
                                        String contentMoney = detailsJSONObject.getString("Money");
                                        String contentProductName = detailsJSONObject.getString("ProductName");
                                        String contentreturnNumber = detailsJSONObject.getString("returnNumber");
                                        String contentProductNo = detailsJSONObject.getString("ProductNo");
                                        String contentid = detailsJSONObject.getString("id");
                                        String contentUnit = detailsJSONObject.getString("Unit");
                                        String contentNumber = detailsJSONObject.getString("Number");
                                        tableDetailsContent.setTableDetailsContentid(contentid);
                                        tableDetailsContent.setTableDetailsContentPrice(contentPrice);
                                        tableDetailsContent.setTableDetailsContentMoney(contentMoney);
                                        tableDetailsContent.setTableDetailsContentreturnNumber(contentreturnNumber);
                                        tableDetailsContent.setTableDetailsContentProductName(contentProductName);
                                        tableDetailsContent.setTableDetailsContentProductNo(contentProductNo);
                                        tableDetailsContent.setTableDetailsContentUnit(contentUnit);
                                        tableDetailsContent.setTableDetailsContentNumber(contentNumber);
                                        tableDetailsContents.add(tableDetailsContent);
                                    }
                                    tableDetails.setTableDetailsContentList(tableDetailsContents);
                                    tableDetailsList.add(tableDetails);
                                }


                            }
                            // The adapter shows one head row per dish followed by one row per
                            // set-meal item, so the nested list is flattened. If cloning fails,
                            // the trace is printed and the adapter gets an empty list.
                            List<TableDetails> flattenedList = new ArrayList<>();

                            try {

                                flattenedList.addAll(handleList(tableDetailsList));
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }

                            tableDetailAdapter.setTableDetailsList(flattenedList);
                            tableDetailAdapter.notifyDataSetChanged();
                        }
                    }

                    Log.i("aaa", ms);

                }
            }
        };


    }


    @Override
    public void onClick(View v) {
        // Handles the four views registered in onCreate; the three buttons bound by @OnClick go to
        // onViewClicked instead.
        switch (v.getId()) {
            // 返回按钮
            case R.id.ll_return_table_detail:
                TableDetailsActivity.this.finish();
                break;
            case R.id.btn_table_detail_add_food:
                Intent intent = new Intent();
                intent.setClass(TableDetailsActivity.this, OrderActivity.class);
                intent.putExtra("table", mTable);
                startActivity(intent);
                break;
            case R.id.btn_table_detail_checkout:
                // sumPaidIn must parse as a number; checkout starts only when the paid-in amount
                // from the last bill reply is above zero.
                if (Double.parseDouble(sumPaidIn) > 0) {

                    Intent intent1 = new Intent();
                    intent1.setClass(TableDetailsActivity.this, CheckOutActivity.class);
                    intent1.putExtra("table", mTable);
                    intent1.putExtra("checkMoney", sumPaidIn);
                    startActivity(intent1);
                } else {
                    Toast.makeText(this,"请先点菜再进行结账操作",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_table_order_call_up:
                // getWholeTable does not show the dialog itself, so it is shown here before the
                // call.
                mWaitDialog.show();
                getWholeTable();
                break;
            default:
                break;
        }
    }

    /**
     * Requests the table's bill: command XZZD, the machine value, a CRLF, then the table number
     * followed by three spaces. The reply is parsed in the XZZD branch of the handler; this runs
     * on every resume and after each return reply.
     */
    private void queryOrderInfo() {

        String sendstr = "XZZD " + Machine + "\r\n" + mTable.getTableNo() + "   ";
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, handler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                // The listener runs on the socket thread, so the toast and the dismiss go to the
                // main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(TableDetailsActivity.this, "没有连接服务器", Toast.LENGTH_SHORT).show();
                        mWaitDialog.dismiss();
                    }
                });

            }
        });
        // The dialog is shown after the request is handed to SocketHelper; the handler dismisses
        // it on a reply, the error listener on failure.
        mWaitDialog.show();
    }

    /**
     * 整桌呼叫
     */

    public void getWholeTable() {
        // Same layout as the bill request with command ZZCC; the reply text is only shown as a
        // toast.
        String sendstr = "ZZCC " + Machine + "\r\n" + mTable.getTableNo() + "   ";
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, handler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                mWaitDialog.dismiss();
            }
        });
    }

    /**
     * 催菜
     */

    public void getReminder(TableDetails tableDetails) {
        // Request time, padded on the right to at least 20 characters so short values keep the
        // following fields at the same offsets.
        String dateTime = DateUtil.getDateTimeFormat(new Date());

        dateTime = String.format("%-20s", dateTime);

        // %-11s and %-5s pad the item id and product number with trailing spaces but never cut
        // longer values; for example, an id of "42" becomes "42" followed by nine spaces.
        String detailsId = String.format("%-11s", tableDetails.getTableDetailsId());
        String productNo = String.format("%-5s", tableDetails.getTableDetailsNo());
        // PBCC request: the machine value on the first line, table number and time on the second,
        // item id and product number on the third.
        String sendstr = "PBCC " + Machine + "\r\n" + mTable.getTableNo() + " " + dateTime + "\r\n" + detailsId + " " + productNo;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, handler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                mWaitDialog.dismiss();
            }
        });
        mWaitDialog.show();
    }

    /**
     * 退菜
     */

    public void getRefoundFood(TableDetails tableDetails, double num, String remark) {
        // Builds a PBTC request laid out like the hurry request, with the quantity and a remark
        // added to the item line.
        String dateTime = DateUtil.getDateTimeFormat(new Date());

        dateTime = String.format("%-20s", dateTime);

        String detailsId = String.format("%-11s", tableDetails.getTableDetailsId());
        String productNo = String.format("%-5s", tableDetails.getTableDetailsNo());
        // num is formatted as a double, so returning 2 sends "2.0" padded to 8 characters; the
        // remark is padded to 20 and longer remarks go through whole.
        String quantity = String.format("%-8s", num);
        String paddedRemark = String.format("%-20s", remark);
        // 退菜：桌号，下单时间，菜品id，菜品代号，数量，备注
        String sendstr = "PBTC " + Machine + "\r\n" + mTable.getTableNo() + " " + dateTime + "\r\n" + detailsId + " " + productNo + " " + quantity + " " + paddedRemark;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, handler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                mWaitDialog.dismiss();
            }
        });
        mWaitDialog.show();
    }


    /**
     * 将每个菜品及其套餐明细展开为列表项
     */
    private List<TableDetails> handleList(List<TableDetails> list) throws CloneNotSupportedException {
        // Returns the input itself when it is null or empty. Otherwise it builds a new list in
        // which each dish is a head row followed by one content row per set-meal item, numbered by
        // index k. For example, a dish with 3 items and a dish with none give 1 + 3 + 1 = 5 rows.
        List<TableDetails> temp = list;
        if (list != null && list.size() != 0) {

            temp = new ArrayList<TableDetails>();

            for (int i = 0; i < list.size(); i++) {
                TableDetails bean = list.get(i);
                // The dish object itself is retyped as the head row, so the entries of the source
                // list are changed in place.
                bean.setType(FoodGroup.VIEW_TYPE_HEAD);
                temp.add(bean);

                for (int k = 0; k < list.get(i).getTableDetailsContentList().size(); k++) {

                    // Each content row clones the row added just before it, carrying the dish's
                    // fields; its position is the index of its item in the dish's content list.
                    bean = (TableDetails) bean.clone();
                    bean.setType(FoodGroup.VIEW_TYPE_CONTENT);
                    bean.setPosition(k);
                    temp.add(bean);


                }


            }
        }
        return temp;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the bill again each time the screen returns to the foreground, for example after
        // the ordering screen started from here.
        queryOrderInfo();
    }

    @OnClick({R.id.btn_food_detail_reminder, R.id.btn_food_detail_refound, R.id.btn_print_order})
    public void onViewClicked(View view) {
        // Finds the first selected row in the adapter's flattened list, which may be a set-meal
        // content row as well as a dish head row; -1 means nothing is selected.
        int selectedIndex = -1;
        for (int i = 0; i < tableDetailAdapter.getTableDetailsList().size(); i++) {
            if (tableDetailAdapter.getTableDetailsList().get(i).isSelect()) {
              selectedIndex = i;
                break;
            }

        }
        switch (view.getId()) {
            case R.id.btn_food_detail_reminder:
                if (selectedIndex == -1) {
                    Toast.makeText(this,"请先选择催菜菜品~",Toast.LENGTH_SHORT).show();
                    break;
                }
               getReminder(tableDetailAdapter.getTableDetailsList().get(selectedIndex));
                break;
            case R.id.btn_food_detail_refound:
                if (selectedIndex == -1) {
                    Toast.makeText(this,"请先选择退菜菜品~",Toast.LENGTH_SHORT).show();
                    break;
                }
                // Number and returnNumber must both parse as doubles. When they are equal every
                // unit has already been returned, so the dialog stays closed: for example, 3
                // ordered and 3 returned is refused, while 3 and 1 opens it.
                double num = Double.parseDouble(tableDetailAdapter.getTableDetailsList().get(selectedIndex).getTableDetailsNum());
                double  refoundNum = Double.parseDouble(tableDetailAdapter.getTableDetailsList().get(selectedIndex).getTableDetailsReturnNumber());
                if (num == refoundNum) {
                    Toast.makeText(this,"菜品不可退~",Toast.LENGTH_SHORT).show();
                    break;
                }
                // The dialog receives the selected row object itself, head or content row alike.
                RefoundFoodDialog refoundFoodDialog = new RefoundFoodDialog(this,tableDetailAdapter.getTableDetailsList().get(selectedIndex));
                refoundFoodDialog.show();
                break;
            case R.id.btn_print_order:

                printOrder();
                break;
        }
    }

    public void printOrder() {


        // DYDC print request: unlike the other commands, the three spaces come before the table
        // number on the second line.
        String sendstr = "DYDC " + Machine + "\r\n   " + mTable.getTableNo();
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, handler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                mWaitDialog.dismiss();


            }
        });
        mWaitDialog.show();
    }

}
