/*
 * Lets the user return part of an ordered dish. onCreate loads every stored return reason from the
 * GreenDao database into a list shown in a grid, shows the ordered and already-returned counts,
 * and starts the return quantity at what is still returnable. The plus button never takes the
 * quantity past that remainder, and the minus button never takes it to zero or below. Tapping a
 * reason toggles it and adds or strips its name in the remark box. Confirming passes the dish,
 * quantity and remark to TableDetailsActivity.getRefoundFood and then dismisses the dialog.
 */
package com.raldavel.phoneorder.view;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.table.TableDetailsActivity;
import com.raldavel.phoneorder.activity.table.bean.TableDetails;
import com.raldavel.phoneorder.adapter.RetreatReasonAdapter;
import com.raldavel.phoneorder.db.RetreatReasonDao;
import com.raldavel.phoneorder.db.dbmodel.RetreatReason;
import com.raldavel.phoneorder.db.dbutils.GreenDaoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RefoundFoodDialog extends Dialog  {
    /**
     * The owner activity, used as context for the adapter and the database session, and as
     * receiver of the confirmed return.
     */
    TableDetailsActivity tableDetailsActivity;
    /**
     * The dish line; its ordered and returned counts are strings that are parsed as doubles.
     */
    TableDetails tableDetails;

    @BindView(R.id.tv_refound_food_name)
    TextView tvRefoundFoodName;
    @BindView(R.id.tv_order_food_num)
    TextView tvOrderFoodNum;
    @BindView(R.id.tv_order_refound_food_num)
    TextView tvOrderRefoundFoodNum;
    @BindView(R.id.btn_count_food_item)
    TextView btnCountFoodItem;
    @BindView(R.id.et_refound_food_remark)
    EditText etRefoundFoodRemark;
    @BindView(R.id.tv_refound_clear)
    TextView tvRefoundClear;
    @BindView(R.id.gv_retreat_reason_select)
    GridView gvRetreatReasonSelect;
    @BindView(R.id.tv_refound_food_name_cancal)
    TextView tvRefoundFoodNameCancal;
    @BindView(R.id.tv_refound_food_name_ok)
    TextView tvRefoundFoodNameOk;

    /**
     * The quantity to return; onCreate overwrites it with ordered minus already returned.
     */
    double foodRefoundNum = 0;
    /**
     * This same list instance is handed to the adapter; getFoodRetreat clears and refills it in
     * place, and each entry's select flag holds its toggle state in the grid.
     */
    List<RetreatReason> retreatReasonList = new ArrayList<>();
    RetreatReasonAdapter retreatReasonAdapter;

    public RefoundFoodDialog(TableDetailsActivity context, TableDetails tableDetails) {
        super(context);
        setCanceledOnTouchOutside(false);
        this.tableDetailsActivity = context;
        this.tableDetails = tableDetails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.refound_food_dialog);
        ButterKnife.bind(this);

        // Runs before the adapter is built so the grid opens with every reason already in the
        // list.
        getFoodRetreat();

        tvRefoundFoodName.setText("退菜(" + tableDetails.getTableDetailsName()+ ")");
        // Throws NumberFormatException if either count string is not numeric.
        Double num = Double.parseDouble(tableDetails.getTableDetailsNum());
        Double refoundNum = Double.parseDouble(tableDetails.getTableDetailsReturnNumber());
        foodRefoundNum = num - refoundNum;
        tvOrderFoodNum.setText("点菜数量 " + num);
        tvOrderRefoundFoodNum.setText("已退 " + refoundNum);
        // The double is joined into text, so 5 ordered and 2 returned shows "3.0".
        btnCountFoodItem.setText(num - refoundNum + "");

        retreatReasonAdapter = new RetreatReasonAdapter(tableDetailsActivity, retreatReasonList);
        gvRetreatReasonSelect.setAdapter(retreatReasonAdapter);
        gvRetreatReasonSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // isSelect is the state before the toggle, so true here means the reason is being
                // unselected.
                boolean isSelect = retreatReasonList.get(i).isSelect();
                retreatReasonList.get(i).setSelect(!isSelect);
                retreatReasonAdapter.notifyDataSetChanged();
                // Selecting adds the reason to the remark; unselecting takes it out again.
                etRefoundFoodRemark.setText(isSelect ? etRefoundFoodRemark.getText().toString().replace(retreatReasonList.get(i).getRetreatReasonName(), "")
                        : etRefoundFoodRemark.getText().toString() + retreatReasonList.get(i).getRetreatReasonName());
            }
        });
    }


    @OnClick({ R.id.btn_add_food_item, R.id.btn_sub_food_item, R.id.tv_refound_food_name_cancal, R.id.tv_refound_food_name_ok, R.id.tv_refound_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_food_item:
                // The remainder is recomputed from the strings on every tap; for example, with 3
                // left and a quantity of 3, 4 > 3, so the tap is ignored.
                if (foodRefoundNum + 1 > Double.parseDouble(tableDetails.getTableDetailsNum()) - Double.parseDouble(tableDetails.getTableDetailsReturnNumber())){
                    return;
                }
                foodRefoundNum = foodRefoundNum + 1;
                btnCountFoodItem.setText(foodRefoundNum + "");
                break;
            case R.id.btn_sub_food_item:
                // From 1, 0 <= 0 returns, so the quantity stays at least 1; if it started at 0
                // because nothing was returnable, minus does nothing.
                if (foodRefoundNum - 1 <= 0) {
                    return;
                }
                foodRefoundNum = foodRefoundNum - 1;
                btnCountFoodItem.setText(foodRefoundNum + "");
                break;
            case R.id.tv_refound_clear:
                // Only the text is cleared; reasons stay marked as selected in the grid.
                etRefoundFoodRemark.setText("");
                break;

            case R.id.tv_refound_food_name_cancal:
                dismiss();
                break;
            case R.id.tv_refound_food_name_ok:
                // The quantity goes as a double and the remark as the box's current text, and then
                // the dialog closes.
                tableDetailsActivity.getRefoundFood(tableDetails, foodRefoundNum, etRefoundFoodRemark.getText().toString());
                dismiss();
                break;
        }
    }

    /**
     * Replaces the list contents with every row of the return reason table, in query order,
     * logging each row as it is copied.
     */
    public void getFoodRetreat(){
        retreatReasonList.clear();
        // A session is fetched on each call, with the activity as its context.
        RetreatReasonDao retreatReasonDao = GreenDaoUtils.getInstance().getSession(tableDetailsActivity).getRetreatReasonDao();
        List<RetreatReason> retreatReasons = retreatReasonDao.queryBuilder().build().list();
        Iterator<RetreatReason> iterator=retreatReasons.iterator();
        while(iterator.hasNext()){
            RetreatReason retreatReason = iterator.next();
            Log.i("zzzzzzzzzzzz", "person:" + retreatReason.toString());
            retreatReasonList.add(retreatReason);
        }
    }
}
