/*
 * Shows every table as a three-column grid and lets the user filter, search and act on tables
 * through text requests sent with SocketHelper. Each request starts with a header that its reply
 * echoes: localQueryTable sends ZZXX, and the handler's ZZXX branch parses the JSON reply into
 * mTableList, builds the area tabs in mDatas and resets mTableListNew. An area tab click narrows
 * mTableListNew, and the status spinner and the search box both filter that narrowed list. A tap
 * picks an action from the table's state code. Replies to KT, XGTT, BT, HT, CT and QXJZ requests
 * close dialogs, show the payload or start a fresh query.
 */
package com.raldavel.phoneorder.activity.table;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldavel.phoneorder.Contans;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.MyBaseAvtivity;
import com.raldavel.phoneorder.activity.order.OrderActivity;
import com.raldavel.phoneorder.adapter.GalleryAdapter;
import com.raldavel.phoneorder.adapter.TableAdapter;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.bean.TableType;
import com.raldavel.phoneorder.socket.SocketHelper;
import com.raldavel.phoneorder.view.MoreWindow;
import com.raldavel.phoneorder.view.OpenTableDialog;
import com.raldavel.phoneorder.view.WaitDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.angmarch.views.NiceSpinner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for taps and long presses on the table grid and for taps on the area tabs; each callback
 * first turns the tapped view into an adapter position.
 */
public class TableActivity extends MyBaseAvtivity implements TableAdapter.OnItemClickListener, TableAdapter.OnItemOnLongClickListener, GalleryAdapter.OnGalleryItemClickListener {
    @BindView(R.id.table_recycler_view)
    RecyclerView mTableRecyclerView;
    @BindView(R.id.tv_main_shop_name)
    TextView mTvMainShopName;
    @BindView(R.id.tv_main_waiter_name)
    TextView mTvMainWaiterName;
    @BindView(R.id.id_recyclerview_horizontal)
    RecyclerView mIdRecyclerviewHorizontal;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.nice_spinner)
    NiceSpinner mNiceSpinner;
    @BindView(R.id.et_search_table)
    EditText mEtSearchTable;
    private TranslateAnimation myAnimation_Translate;
    /**
     * Receives socket replies as Strings in msg.obj and routes them by their 12-character header;
     * it is created in onCreate, before onResume sends the first query.
     */
    private Handler handler;
    /**
     * Area tabs for the horizontal list; after each ZZXX reply the first entry is 全部区域, followed
     * by each distinct Class value.
     */
    private List<TableType> mDatas = new ArrayList<>();
    /**
     * Labels of the status spinner; the text must match the strings compared in seleteTableType.
     */
    private List<String> mTypes = new ArrayList<>();
    /**
     * Tables of the chosen area, reset to all tables after each ZZXX reply; searchItem and
     * seleteTableType filter this list, not mTableList.
     */
    private List<Table> mTableListNew = new ArrayList<>();
    /**
     * Every table from the last ZZXX reply, in reply order; it is cleared and refilled in place,
     * and the grid adapter starts out holding this same list.
     */
    private List<Table> mTableList = new ArrayList<>();
    /**
     * QXJZ and CT are used both as request headers and as the text the handler looks for in reply
     * headers.
     */
    private String QXJZ="QXJZ";
    private String CT="CT";
    TableAdapter mTableAdapter;
    private GalleryAdapter mAdapter;
    MoreWindow mMoreWindow;
    private OpenTableDialog openTableDialog;
    private WaitDialog mWaitDialog;
    /**
     * Table chosen by the last tap on a state 0 or 1 table; the KT success branch passes it to
     * OrderActivity.
     */
    private Table selectTable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow();
        // Binding must follow setContentView so the views ButterKnife looks up already exist.
        setContentView(R.layout.activity_table);
        ButterKnife.bind(this);
        Log.i("zzzzzzzzzzzzz","onCreate");
        mWaitDialog=new WaitDialog(this,"正在登录...");
        mTableRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter gets mTableList itself, so in-place changes to that list appear after
        // notifyDataSetChanged.
        mTableAdapter = new TableAdapter(this, mTableList);
        mTableAdapter.setOnItemClickListener(this);
        mTableAdapter.setOnItemOnLongClickListener(this);
        mTableRecyclerView.setAdapter(mTableAdapter);
        mTableRecyclerView.setHasFixedSize(true);
        mTvMainWaiterName.setText(waiterNameStr + "|" + waiterNo);
        initPullRefresh();
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.BLUE,
                Color.GREEN);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mIdRecyclerviewHorizontal.setLayoutManager(linearLayoutManager);
        mAdapter = new GalleryAdapter(this, mDatas);
        mAdapter.setOnItemClickListener(this);
        mIdRecyclerviewHorizontal.setAdapter(mAdapter);
        mTypes.add("全部状态");
        mTypes.add("空台");
        mTypes.add("开台");
        mTypes.add("待清台");
        mNiceSpinner.attachDataSource(mTypes);
        mMoreWindow = new MoreWindow(this);
        mMoreWindow.init();
        // Choosing a status filters mTableListNew, so the result stays inside the chosen area but
        // drops any search text.
        mNiceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                List<Table> tables=seleteTableType(mTypes.get(position));
                mTableAdapter.setTableList(tables);
                mTableAdapter.notifyDataSetChanged();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // An empty string is ignored.
                String message = (String) msg.obj;
                if (!message.equals("")) {
                    Log.i("zxzx", message);
                    // Only messages longer than 12 characters are handled: the first 12 form the
                    // header and the rest the payload. For a 20-character reply, characters 0 to
                    // 11 are tested and 12 to 19 become messageData.
                    if (message.length() > 12) {
                        String messageData = message.substring(12, message.length());
                        String state = message.substring(0, 12);
                        // Headers are tested with contains in this order, and only the first
                        // matching branch runs.
                        if (state.contains("KT")) {
                            Log.i("messageData", messageData);
                            // On success the dialog closes and OrderActivity starts with
                            // selectTable; this relies on onItemClick having created
                            // openTableDialog. Any other payload is shown as a red toast.
                            if (messageData.contains("开台成功")) {
                                if (openTableDialog.isShowing()) {
                                    openTableDialog.dismiss();
                                }
                                Intent intent = new Intent();
                                intent.putExtra("table", selectTable);
                                intent.setClass(TableActivity.this, OrderActivity.class);
                                startActivity(intent);
                            } else {
                                Toasty.custom(TableActivity.this, messageData, null, Color.parseColor("#E93035"), 500, false, true).show();
                            }
                        } else if (state.contains(Contans.XGTT)) {
                            // XGTT replies close MoreWindow only on success but are always
                            // toasted, and unlike BT and HT they do not start a fresh query.
                            if (messageData.contains("成功")) {
                                dissMoreWindow();
                            }
                            Toasty.custom(TableActivity.this, messageData, null, Color.parseColor("#E93035"), 500, false, true).show();
                            if (mSwipeRefreshLayout.isRefreshing())
                                mSwipeRefreshLayout.setRefreshing(false);
                        } else if (state.contains(Contans.ZZXX)) {
                            try {
                                // The payload must be a JSON object whose data array holds one
                                // object per table; getString throws for a missing key, which
                                // jumps to the catch.
                                JSONObject jsonObject = new JSONObject(messageData);
                                JSONArray data = (JSONArray) jsonObject.get("data");
                                // All three lists are cleared before parsing, so after a
                                // JSONException the grid and tabs show only the tables parsed
                                // before the failure.
                                mTableList.clear();
                                mDatas.clear();
                                mTableListNew.clear();
                                // Area names in table order, duplicates included, used to build
                                // the tabs below.
                                List<String> list= new ArrayList<>();
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject item = (JSONObject) data.get(i);
                                    String tableno = item.getString("SerialNumber");
                                    String tablename = item.getString("DeskName");
                                    String tabletype = item.getString("Class");
                                    String tablezz = item.getString("Flag");
                                    String tablegodnums = item.getString("GuestNumber");
                                    String tablebeizhu = item.getString("Remarks");
                                    String tableuptime = item.getString("StartTime");
                                    Table table=new Table();
                                    table.setTableName(tablename);
                                    table.setTableNo(tableno);
                                    table.setTablePersons(tablegodnums);
                                    table.setTableRember(tablebeizhu);
                                    table.setTableState(tablezz);
                                    table.setTableType(tabletype);
                                    table.setTableTime(tableuptime);
                                    table.setOpen(false);
                                    mTableList.add(table);
                                    list.add(tabletype);
                                }
                                // HashSet.add returns false for a name already seen, so each area
                                // gets one tab, in first-seen order. Class values A, B, A give the
                                // tabs 全部区域, A, B.
                                Set set = new HashSet();
                                TableType type= new TableType();
                                type.setTableTypeName("全部区域");
                                type.setTableTypeIsSelect(true);
                                mDatas.add(type);
                                for ( String value : list){
                                    if (set.add(value)){
                                        TableType tableType= new TableType();
                                        tableType.setTableTypeName(value);
                                        tableType.setTableTypeIsSelect(false);
                                        mDatas.add(tableType);
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Resetting mTableListNew to all tables drops any earlier area choice
                            // after a refresh, matching the rebuilt tabs where 全部区域 is selected.
                            mTableListNew.addAll(mTableList);
                            System.out.println("detail="+mTableList.toString());
                            mTableAdapter.setTableList(mTableList);
                            mTableAdapter.notifyDataSetChanged();
                            mAdapter.setDatas(mDatas);
                            mAdapter.notifyDataSetChanged();
                            // Stops the indicator started by localQueryTable.
                            if (mSwipeRefreshLayout.isRefreshing())
                                mSwipeRefreshLayout.setRefreshing(false);
                        } else if (state.contains("BT") || state.contains("HT")) {
                            Log.i("ZZZZZZZZZZ",message);
                            if (messageData.contains("成功")) {
                                dissMoreWindow();
                                localQueryTable();
                            } else {
                                Toasty.custom(TableActivity.this, messageData, null, Color.parseColor("#E93035"), 500, false, true).show();
                            }
                            if (mSwipeRefreshLayout.isRefreshing())
                                mSwipeRefreshLayout.setRefreshing(false);
                        }else if (state.contains(QXJZ)){
                            Log.i("ZZZZZZZZZZ",message);
                            localQueryTable();
                            if (mWaitDialog.isShowing()){
                                mWaitDialog.dismiss();
                            }
                        }else if (state.contains(CT)){
                            if (messageData.contains("成功")) {
                                dissMoreWindow();
                                localQueryTable();
                            } else {
                                Toasty.custom(TableActivity.this, messageData, null, Color.parseColor("#E93035"), 500, false, true).show();
                            }
                        }
                    }
                }
            }
        };
        mEtSearchTable.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change searches within mTableListNew, so results stay inside the chosen
                // area and ignore the status spinner.
                List<Table> list = searchItem(s.toString());
                mTableAdapter.setTableList(list);
                mTableAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Querying here reloads the grid each time the activity returns to the foreground, for
        // example after OrderActivity or TableDetailsActivity closes.
        localQueryTable();
    }
    /**
     * 显示MoreWindow
     */
    private void showMoreWindow(View view) {
        mMoreWindow.showMoreWindow(view, 100);
    }

    /**
     * 关闭MoreWindow
     */
    private void dissMoreWindow() {
        // The isShowing check makes a success reply a no-op when the popup is already closed.
        if (mMoreWindow.isShowing()) {
            mMoreWindow.dismiss();
        }
    }
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * never exits.
     */
    private long startTime=0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back is consumed either way. After a hint at 10000 ms, a press at 11200 ms gives
            // 1200, which is within 1500, so the activity finishes; a press at 12000 ms gives
            // 2000, so the hint shows again and the timer restarts.
            if(System.currentTimeMillis()-startTime>1500){
                Toast.makeText(this, "再按一次退出软件", Toast.LENGTH_SHORT).show();
                startTime=System.currentTimeMillis();
            }else{
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(View view) {
        // The position is -1 when the view is no longer bound to an item, and the check below
        // skips that case.
        int childAdapterPosition = mTableRecyclerView.getChildAdapterPosition(view);
        Log.i("zzzzzzzz", childAdapterPosition + "");
        if (childAdapterPosition >= 0) {
            // The action depends on the state code in the list the adapter currently shows: 0
            // opens the open-table dialog, 1 opens TableDetailsActivity, 4 only shows a toast, and
            // 5 sends a QXJZ request for the table; other codes do nothing.
            if (mTableAdapter.getTableList().get(childAdapterPosition).getTableState().equals("0")) {
                //开台
                selectTable = mTableAdapter.getTableList().get(childAdapterPosition);
                openTableDialog = new OpenTableDialog(this, mTableAdapter.getTableList().get(childAdapterPosition), waiterNameStr, waiterNo);
                openTableDialog.show();
            } else if (mTableAdapter.getTableList().get(childAdapterPosition).getTableState().equals("1")) {
                selectTable = mTableAdapter.getTableList().get(childAdapterPosition);
                Intent intent = new Intent();
                intent.setClass(this, TableDetailsActivity.class);
                intent.putExtra("table", selectTable);
                startActivity(intent);
            } else if (mTableAdapter.getTableList().get(childAdapterPosition).getTableState().equals("4")) {
                Toasty.custom(TableActivity.this, "该台待清台状态，请重试", null, Color.parseColor("#E93035"), 500, false, true).show();
            } else if (mTableAdapter.getTableList().get(childAdapterPosition).getTableState().equals("5")){
                cancelPay(mTableAdapter.getTableList().get(childAdapterPosition).getTableNo());
            }
        }
    }

    /**
     * 刷新
     */
    private void initPullRefresh() {
        // Pull-to-refresh runs the same ZZXX query as onResume.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                localQueryTable();
            }
        });
    }

    /**
     * Sends ZZXX, a space and Machine. The handler's ZZXX branch rebuilds the lists and tabs and
     * stops the indicator; on a socket error only the indicator is stopped.
     */
    public void localQueryTable() {
        // Measuring first lets setRefreshing(true) show the indicator even when it is called
        // before layout, as from onResume.
        mSwipeRefreshLayout.measure(0, 0);
        mSwipeRefreshLayout.setRefreshing(true);
        String sendstr = Contans.ZZXX + " " + Machine;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, handler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                if (mSwipeRefreshLayout.isRefreshing())
                    mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Sends KT and Machine, a line break, then the table number, the guest count right-aligned in
     * 2 characters and the waiter number right-aligned in 5, separated by single spaces. Table
     * 0012, 4 guests and waiter 12 give "0012  4    12". Longer values are padded, not cut.
     */
    public void openTable(String tableNo, String tablePerson, String waiterNo) {
        String finalTablePerson = String.format("%2s", tablePerson);
        String finalWaiterNo = String.format("%5s", waiterNo);
        String sendstr = Contans.KT + Machine + "\r\n" + tableNo + " " + finalTablePerson + " " + finalWaiterNo;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, handler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                OnError();
            }
        });
    }

    /**
     * Uses the activity's own waiterNo. Three spaces follow the table number, and the padded
     * waiter field follows the guest count with no separator: table 12, 3 guests and waiter 7 give
     * "12    3    7".
     */
    public void updateTable(String tableNo, String tablePerson) {
        String finalTablePerson = String.format("%2s", tablePerson);
        String finalWaiterNo = String.format("%5s", waiterNo);
        String sendstr = Contans.XGTT + Machine + "\r\n" + tableNo + "   " + finalTablePerson + finalWaiterNo;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, handler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                OnError();
            }
        });
    }

    /**
     * state is sent as the header, and the handler treats BT and HT replies alike. newTableNo must
     * be digits or empty: "7" becomes "0007", and an empty value leaves only the trailing spaces.
     * The indicator shown here is stopped by the handler's BT/HT branch.
     */
    public void combineTable(String state, String tableno, String newTableNo) {
        mSwipeRefreshLayout.measure(0, 0);
        mSwipeRefreshLayout.setRefreshing(true);
        String newTable = "";
        if (newTableNo.length() > 0) {
            int newTableNumber = Integer.parseInt(newTableNo);
            newTable = String.format("%04d", newTableNumber);
        }
        String sendstr = state + "   " + Machine + "\r\n" + tableno + "    " + newTable + "   ";
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, handler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                OnError();
            }
        });
    }

    @Override
    public void onGalleryItemClicke(View view) {
        // 全部区域 copies every table; any other tab keeps the tables whose type equals its name
        // exactly.
        int childAdapterPosition = mIdRecyclerviewHorizontal.getChildAdapterPosition(view);
        String tableType = mDatas.get(childAdapterPosition).getTableTypeName();
        // The list is cleared and refilled in place, so an earlier result from searchItem or
        // seleteTableType that is this same object changes too.
        mTableListNew.clear();
        if (tableType.equals("全部区域")) {
            mTableListNew.addAll(mTableList);
        } else {
            for (int i = 0; i < mTableList.size(); i++) {
                if (mTableList.get(i).getTableType().equals(tableType)) {
                    mTableListNew.add(mTableList.get(i));
                }
            }
        }
        Log.i("mTableListNew", mTableListNew.toString());
        // The spinner choice and search text are not reapplied, so the grid shows the whole area.
        mTableAdapter.setTableList(mTableListNew);
        mTableAdapter.notifyDataSetChanged();
    }

    /**
     * The CT request carries only Machine and the table number; the handler's CT branch reloads
     * the tables on success.
     */
    public void cancelTable(String tableno) {
        String sendstr = CT + "   " + Machine + "\r\n" + tableno;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, handler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                OnError();
            }
        });
    }
    /**
     * The wait dialog stays up until the QXJZ reply arrives or the socket reports an error. The
     * request repeats QXJZ after the table number.
     */
    public void cancelPay(String tableno) {
        mWaitDialog.show();
        String sendstr = QXJZ + " 001\r\n"+ tableno+QXJZ+"    " ;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, handler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                mWaitDialog.dismiss();
            }
        });
    }

    /**
     * An empty query returns mTableListNew itself, not a copy. Otherwise a table matches when the
     * text appears anywhere in its name or number, so "1" matches both 01 and 10.
     */
    public List<Table> searchItem(String name) {
        List<Table> mTableLisSearch = new ArrayList<>();
        if (name.length() == 0) {
            mTableLisSearch = mTableListNew;
        } else {
            for (int i = 0; i < mTableListNew.size(); i++) {
                int index = mTableListNew.get(i).getTableName().indexOf(name);
                int index2 = mTableListNew.get(i).getTableNo().indexOf(name);
                if (index != -1 || index2 != -1) {
                    mTableLisSearch.add(mTableListNew.get(i));
                }
            }
        }
        return mTableLisSearch;
    }
    /**
     * Maps a spinner label to a state code and collects the matching tables from mTableListNew;
     * 全部状态 and any unmatched label return mTableListNew itself.
     */
    public List<Table> seleteTableType(String name){
        List<Table> mTableLisSearch = new ArrayList<>();
        if (name.equals("全部状态")){
            mTableLisSearch = mTableListNew;
        }else if (name.equals("空台")){
            mTableLisSearch=getTableList( mTableLisSearch,0);
        }else if (name.equals("开台")){
            mTableLisSearch=getTableList( mTableLisSearch,1);
        }else if (name.equals("已预约")){
            mTableLisSearch=getTableList( mTableLisSearch,2);
        }else if (name.equals("待清台")){
            mTableLisSearch=getTableList( mTableLisSearch,4);
        }else {
            mTableLisSearch = mTableListNew;
        }
        return mTableLisSearch;
    }

    /**
     * Appends each table of mTableListNew whose state parses to the code; each state must be a
     * numeric string, because Integer.parseInt throws otherwise.
     */
    private List<Table> getTableList(List<Table> mTableLisSearch ,int state) {
        for (int i=0;i<mTableListNew.size();i++){
            if (Integer.parseInt(mTableListNew.get(i).getTableState())==state){
                mTableLisSearch.add(mTableListNew.get(i));
            }
        }
        return mTableLisSearch;
    }

    @Override
    public void onOnLongItemClick(View view) {
        int childAdapterPosition = mTableRecyclerView.getChildAdapterPosition(view);
        if (childAdapterPosition >= 0) {
            // Only state 1 tables open the MoreWindow popup, which first receives the pressed
            // table.
            if (mTableAdapter.getTableList().get(childAdapterPosition).getTableState().equals("1")) {
                mMoreWindow.setTable(mTableAdapter.getTableList().get(childAdapterPosition));
                showMoreWindow(view);
            }
        }
    }

    //网络错误
    private void OnError() {
        // Runs on the UI thread because the toast and the dialog must be touched there; dismissing
        // the wait dialog also ends cancelPay's wait when its request fails.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TableActivity.this, "没有连接服务器", Toast.LENGTH_SHORT).show();
                mWaitDialog.dismiss();
            }
        });
    }

}
