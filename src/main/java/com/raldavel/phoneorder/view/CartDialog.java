/*
 * Shows the order cart as a dialog, listing the foods through a CarAdapter above a formatted
 * total. Quantity changes happen in the adapter, which calls back onAddItem and onSubItem. These
 * callbacks re-read the total from OrderActivity and refresh the activity's own food list. Buttons
 * hand off to the activity: submitOrder with "0" or "1" plus Contans.shopRemark, clearCar, or
 * opening a RemarkDialog.
 */
package com.raldavel.phoneorder.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldavel.phoneorder.Contans;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.order.OrderActivity;
import com.raldavel.phoneorder.adapter.CarAdapter;
import com.raldavel.phoneorder.db.dbmodel.Food;
import com.raldavel.phoneorder.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CartDialog extends Dialog implements View.OnClickListener, CarAdapter.OnAddClickListener, CarAdapter.OnSubClickListener {
    /**
     * This holds the caller's list reference, which is also given to CarAdapter, so the adapter
     * and the activity work on the same list.
     */
    List<Food> foodList = new ArrayList<>();
    /**
     * This is used only for the first total shown; later totals come from
     * mOrderActivity.getAllMoney().
     */
    double allMoney;
    @BindView(R.id.car_recycler_view)
    RecyclerView mCarRecyclerView;
    OrderActivity mOrderActivity;
    @BindView(R.id.tv_big_food_all_price)
    TextView mTvBigFoodAllPrice;
    @BindView(R.id.tv_clear_car)
    TextView tvClearCar;
    @BindView(R.id.cart_all_rl)
    RelativeLayout mCartAllRl;


    @BindView(R.id.btn_submit_order)
    Button mBtnSubmitOrder;
    @BindView(R.id.btn_submit_sleep_time_order)
    Button mBtnSubmitSleepTimeOrder;
    @BindView(R.id.btn_submit_remark)
    Button btnSubmitRemark;
    @BindView(R.id.cart_right_rl)
    RelativeLayout mCartRightRl;

    public CartDialog(OrderActivity context, List<Food> foodList, double allMoney) {
        super(context);
        setCanceledOnTouchOutside(true);
        mOrderActivity = context;
        this.foodList = foodList;
        this.allMoney = allMoney;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, and ButterKnife.bind after
        // it, otherwise the views are not yet inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cart_dialog);
        ButterKnife.bind(this);
        /* 设置Dialog宽高*/
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.windowAnimations = R.style.MyDialogAnimationCenter;
        // The dialog is anchored to the top-right corner of the screen, and the animation style
        // comes from MyDialogAnimationCenter.
        params.gravity = Gravity.CENTER | Gravity.TOP | Gravity.RIGHT;

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int mScreenWidth = dm.widthPixels; // 屏幕宽度（像素）
        int mScreenHeight = dm.heightPixels;   // 屏幕高度（像素）
        // Multiplying by 1024 and then dividing by 1024 leaves the width unchanged. For example,
        // 1080 becomes 1105920 and then 1080, so the cart panel spans the full screen width.
        int mWidth = mScreenWidth * 1024 / 1024;
        ViewGroup.LayoutParams lp2 = mCartAllRl.getLayoutParams();
        lp2.width = mWidth;
        mCartAllRl.setLayoutParams(lp2);

        mCarRecyclerView.setLayoutManager(new LinearLayoutManager(mOrderActivity));
        mCarAdapter = new CarAdapter(mOrderActivity, foodList);
        mCarAdapter.setOnAddClickListener(this);
        mCarAdapter.setOnSubClickListener(this);

        mCarRecyclerView.addItemDecoration(new MyItemDecoration());
        mCarRecyclerView.setAdapter(mCarAdapter);

        // The total is formatted through StringUtils.TWO and shown with a currency-sign prefix.
        mTvBigFoodAllPrice.setText("￥ " + StringUtils.TWO(allMoney));

    }

    class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Each item gets a 1 px bottom offset, which leaves a thin gap between rows.
            outRect.set(0, 0, 0, 1);
        }
    }

    CarAdapter mCarAdapter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open_table_cancal:
                dismiss();
                break;
        }
    }

    @Override
    public void onAddItem(int position) {
        // The adapter has already changed the count, so the total is re-read from the activity and
        // the activity's food list is redrawn to match.
        mTvBigFoodAllPrice.setText("￥ " + StringUtils.TWO(mOrderActivity.getAllMoney()));
        mOrderActivity.getFoodAdapter().notifyDataSetChanged();
    }

    @Override
    public void onSubItem(int position) {
        mTvBigFoodAllPrice.setText("￥ " + StringUtils.TWO(mOrderActivity.getAllMoney()));
        // getAllCount returns a string that is parsed here. Once the cart reaches zero items the
        // dialog closes itself; a non-numeric string would throw NumberFormatException.
        if (Double.parseDouble(mOrderActivity.getAllCount()) <= 0) {

            dismiss();
        }
        mOrderActivity.getFoodAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.tv_clear_car)
    public void onViewClicked() {
        // The dialog closes right after the activity empties the cart, because its list no longer
        // has any items to show.
        mOrderActivity.clearCar();
        dismiss();
    }

    @OnClick({R.id.btn_submit_order, R.id.btn_submit_remark, R.id.btn_submit_sleep_time_order, R.id.img_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                dismiss();
                break;
            case R.id.btn_submit_order:
                // "0" and "1" are the two order modes passed to submitOrder, one for each submit
                // button; the dialog stays open after submitting.
                mOrderActivity.submitOrder("0",Contans.shopRemark);
                break;
            case R.id.btn_submit_sleep_time_order:
                mOrderActivity.submitOrder("1",Contans.shopRemark);
                break;
            case R.id.btn_submit_remark:
                RemarkDialog remarkDialog=new RemarkDialog(mOrderActivity,Contans.shopRemark);
                remarkDialog.show();
                break;
        }
    }
}
