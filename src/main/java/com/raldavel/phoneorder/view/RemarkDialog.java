/*
 * Lets the user pick preset remarks from a grid and type free text, in one of two modes chosen by
 * the constructor. Given a Food and a CarAdapter (state 0), it preselects the presets already on
 * that food; on OK it writes the typed text and the selected presets back to the food and
 * refreshes the cart list. Given a remark string (state 1), it starts from that text; on OK it
 * stores the text plus the selected preset names in Contans.shopRemark. onCreate loads every
 * stored FoodRemark through getFoodRemark before building the adapter, and the OK handler reads
 * the select flags on that same foodRemarkList.
 */
package com.raldavel.phoneorder.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldavel.phoneorder.Contans;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.order.OrderActivity;
import com.raldavel.phoneorder.adapter.CarAdapter;
import com.raldavel.phoneorder.adapter.RemarkAdapter;
import com.raldavel.phoneorder.db.FoodRemarkDao;
import com.raldavel.phoneorder.db.dbmodel.Food;
import com.raldavel.phoneorder.db.dbmodel.FoodRemark;
import com.raldavel.phoneorder.db.dbutils.GreenDaoUtils;

import java.util.ArrayList;
import java.util.List;

public class RemarkDialog extends Dialog {
    @BindView(R.id.gv_remark_select)
    GridView gvRemarkSelect;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_cancal)
    TextView tvRemarkCancal;
    @BindView(R.id.tv_remark_ok)
    TextView tvRemarkOk;
    RemarkAdapter remarkAdapter;
    List<FoodRemark> foodRemarkList = new ArrayList<>();
    String remark="";
    /**
     * 0 means the cart-item mode and 1 means the order-wide remark mode; only the string
     * constructor sets it to 1.
     */
    int state=0;
    OrderActivity orderActivity;
    Food food;
    CarAdapter carAdapter;
    public RemarkDialog(@NonNull OrderActivity context, Food food, CarAdapter carAdapter) {
        super(context);
        // 禁止点击其他地方
        setCanceledOnTouchOutside(false);
        orderActivity = context;
        this.food = food;
        this.carAdapter = carAdapter;
    }

    public RemarkDialog(@NonNull OrderActivity context, String remark) {
        super(context);
        // 禁止点击其他地方
        setCanceledOnTouchOutside(false);
        orderActivity = context;
        this.remark = remark;
        state=1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.remark_dialog);
        ButterKnife.bind(this);
        getFoodRemark();
        if (state==1){
            remarkAdapter = new RemarkAdapter(orderActivity, foodRemarkList);
            gvRemarkSelect.setAdapter(remarkAdapter);
            etRemark.setText(remark);
        }else{
            // Marks a loaded preset as selected when its name equals the name of any remark
            // already chosen for the food. For example, a food whose chosen list is [Spicy], with
            // presets [Mild, Spicy], ends with only Spicy flagged.
            for (int i=0;i<food.getFoodRemarkSelect().size();i++){
                for (int j=0;j<foodRemarkList.size();j++){
                    if (((FoodRemark) food.getFoodRemarkSelect().get(i)).getFoodRemarkName().equals(foodRemarkList.get(j).getFoodRemarkName())){
                        foodRemarkList.get(j).setSelect(true);
                    }
                }
            }
            remarkAdapter = new RemarkAdapter(orderActivity, foodRemarkList);
            gvRemarkSelect.setAdapter(remarkAdapter);
            etRemark.setText(food.getFoodRemark());
        }

    }

    @OnClick({R.id.tv_remark_cancal, R.id.tv_remark_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remark_cancal:
                dismiss();
                break;
            case R.id.tv_remark_ok:
                if (state==1){//主界面点击备注 添加到全局参数备注里面
                    // Appends each selected preset name after a space, in list order. Typed text
                    // "no ice" with Spicy and Hot selected gives "no ice Spicy Hot"; empty typed
                    // text with only Spicy gives " Spicy".
                    String Remark=etRemark.getText().toString();
                    for (int i=0;i<foodRemarkList.size();i++){
                        if (foodRemarkList.get(i).isSelect()){
                            Remark+=" "+foodRemarkList.get(i).getFoodRemarkName();
                        }
                    }
                    Contans.shopRemark=Remark;
                }else{//购物车列表点击备注 直接给List赋值
                    // Only the flagged preset objects go into the new list, which replaces the
                    // food's selection entirely, so any deselected presets are dropped.
                    List<FoodRemark> selectedRemarks=new ArrayList<>();
                    for (int i=0;i<foodRemarkList.size();i++){
                        if (foodRemarkList.get(i).isSelect()){
                            selectedRemarks.add(foodRemarkList.get(i));
                        }
                    }
                    food.setFoodRemark(etRemark.getText().toString());
                    food.setFoodRemarkSelect(selectedRemarks);
                    // Refreshes the cart list so the row reflects the new remark and selection.
                    carAdapter.notifyDataSetChanged();
                }
                dismiss();
                break;
        }
    }

    /**
     * 获取所有备注
     */
    public void getFoodRemark() {
        // Cleared first so that a repeated call does not duplicate entries. The query has no
        // conditions, so every stored remark is loaded in the order the query returns them.
        foodRemarkList.clear();
        FoodRemarkDao foodRemarkDao = GreenDaoUtils.getInstance().getSession(orderActivity).getFoodRemarkDao();
        List<FoodRemark> foodRoots = foodRemarkDao.queryBuilder().build().list();
        for (FoodRemark food : foodRoots) {
            Log.i("zzzzzzzzzzzz", "person:" + food.toString());
            foodRemarkList.add(food);
        }
    }
}
