/*
 * Shows one dish in a full-width dialog with a large image, its name and price, and two horizontal
 * single-choice lists: size specifications and preparation options. The constructor only stores
 * the activity and the dish, and onCreate binds views, sizes the window and fills both lists.
 * Tapping a specification switches the shown price between the base price and that specification's
 * money. The add button reads both adapters' selected positions, then either bumps the dish's own
 * count or builds a separate Food that carries the chosen specification and option. Either way it
 * hands the result to OrderActivity and dismisses.
 */
package com.raldavel.phoneorder.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.order.OrderActivity;
import com.raldavel.phoneorder.adapter.FoodOperandiAdapter;
import com.raldavel.phoneorder.adapter.FoodSpecificationsAdapter;
import com.raldavel.phoneorder.db.dbmodel.Food;
import com.raldavel.phoneorder.db.dbmodel.FoodOperandi;
import com.raldavel.phoneorder.db.dbmodel.FoodSizeSpecs;
import com.raldavel.phoneorder.utils.StringUtils;

/**
 * 大图对话框
 */
public class FoodBigDialog extends Dialog implements FoodSpecificationsAdapter.OnItemClickListener, FoodOperandiAdapter.OnItemClickListener {
    /**
     * The view fields are filled by ButterKnife.bind in onCreate, so they stay null until the
     * dialog is first shown.
     */
    @BindView(R.id.tv_big_food_price)
    TextView mTvBigFoodPrice;
    @BindView(R.id.btn_anim_shop)
    Button mBtnAnimShop;
    @BindView(R.id.bigimage_bottom_rl)
    RelativeLayout mBigimageBottomRl;
    @BindView(R.id.img_big_food)
    ImageView mImgBigFood;
    @BindView(R.id.bigimage_foodname_tv)
    TextView mBigimageFoodnameTv;
    @BindView(R.id.drawer_content)
    RelativeLayout mDrawerContent;
    @BindView(R.id.cart_all_rl)
    RelativeLayout mCartAllRl;
    @BindView(R.id.rv_specifications_big_food)
    RecyclerView mRvSpecificationsBigFood;
    /**
     * Serves both as the context for adapters and image loading and as the receiver of every cart
     * update made here.
     */
    OrderActivity mOrderActivity;
    FoodSpecificationsAdapter mFoodSpecificationsAdapter;
     FoodOperandiAdapter foodOperandiAdapter;
    /**
     * This is the dish that is shown. The no-selection add path changes this object in place
     * instead of copying it.
     */
    Food mFood;
    @BindView(R.id.ll_specifications)
    LinearLayout llSpecifications;
    @BindView(R.id.rv_operandi_big_food)
    RecyclerView rvOperandiBigFood;
    @BindView(R.id.ll_operandi)
    LinearLayout llOperandi;

    /**
     * Only the references are stored here; nothing touches views until onCreate runs.
     */
    public FoodBigDialog(OrderActivity context, Food food) {
        super(context);
        this.setCanceledOnTouchOutside(true);//设置点击对话框之外，对话框消失
        mOrderActivity = context;
        mFood = food;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); //去除标题
        this.setContentView(R.layout.big_food_dialog);
        // Binding must come after setContentView, because the lookups search the layout that was
        // just inflated.
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //将dialog的背景颜色设置为透明，达到去除黑边的效果。
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.windowAnimations = R.style.MyDialogAnimationCenter;  // 动画样式
        params.gravity = Gravity.TOP | Gravity.RIGHT;  //初始化 Gravity 的值，
        Display display = this.getWindow().getWindowManager().getDefaultDisplay(); //获取屏幕
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int screenWidth = dm.widthPixels; // 屏幕宽
        int screenHeight = dm.heightPixels;
        // Multiplying and then dividing by 1024 cancels out, so a 1080-pixel-wide screen gives a
        // width of 1080.
        int width = dm.widthPixels * 1024 / 1024; //宽度等于屏幕宽度
        //设置对话框宽度
        ViewGroup.LayoutParams layoutParams = mCartAllRl.getLayoutParams();
        layoutParams.width = width;
        mCartAllRl.setLayoutParams(layoutParams);

        mFoodSpecificationsAdapter = new FoodSpecificationsAdapter(mOrderActivity, mFood.getmFoodSpecialtastes());
        mFoodSpecificationsAdapter.setOnItemClickListener(this);
        foodOperandiAdapter = new FoodOperandiAdapter(mOrderActivity, mFood.getFoodOperandiList());
        foodOperandiAdapter.setOnItemClickListener(this);
        // A null list hides its whole section. An empty but non-null list leaves the heading
        // visible with no items.
        if (mFood.getmFoodSpecialtastes() == null) {
            llSpecifications.setVisibility(View.GONE);
        }
        if (mFood.getFoodOperandiList() == null) {
            llOperandi.setVisibility(View.GONE);
        }
        LinearLayoutManager specificationsLayoutManager = new LinearLayoutManager(mOrderActivity);
        specificationsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvSpecificationsBigFood.setLayoutManager(specificationsLayoutManager);
        LinearLayoutManager operandiLayoutManager = new LinearLayoutManager(mOrderActivity);
        operandiLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOperandiBigFood.setLayoutManager(operandiLayoutManager);
        mRvSpecificationsBigFood.setAdapter(mFoodSpecificationsAdapter);
        rvOperandiBigFood.setAdapter(foodOperandiAdapter);
        mBigimageFoodnameTv.setText(mFood.getFoodName());
        // The base price is shown until a specification is selected in onItemClick.
        mTvBigFoodPrice.setText("￥ " + mFood.getFoodPrice());
        // With no image URL, the placeholder is set as the background. Otherwise Picasso shows the
        // same drawable while loading and if loading fails.
        if (StringUtils.isObjectEmpty(mFood.getFoodImage())) {
            mImgBigFood.setBackgroundResource(R.drawable.zwtp);
        } else {
            Picasso.with(mOrderActivity)
                    .load(mFood.getFoodImage())
                    .placeholder(R.drawable.zwtp)
                    .error(R.drawable.zwtp)
                    .into(mImgBigFood);
        }
        mBtnAnimShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 in an adapter means nothing is chosen in that list. The two lists are read
                // independently.
                int position = mFoodSpecificationsAdapter.getSelectedPosition();
                int operandiPosition =foodOperandiAdapter.getSelectedPosition();
                // With nothing chosen in either list, the dish itself is the cart line: its
                // specification is cleared, its count goes up by one, and updateFood receives it.
                if(position == -1&&operandiPosition==-1) {
                    mFood.setFoodSizeSpecs(null);
                    mFood.setFoodNum(mFood.getFoodNum() + 1);
                    mOrderActivity.updateFood(mFood);
                } else {
                    // Any selection produces a new Food that wraps mFood. The specification's
                    // money defaults to the base price and is overwritten only when a size is
                    // chosen, so choosing only an option keeps the base price.
                    Food food = new Food();
                    FoodSizeSpecs sizeSpecs = new FoodSizeSpecs();
                    sizeSpecs.setFoodSizeSpecsMoney(mFood.getFoodPrice() + "");
                    if(position !=-1) {
                        FoodSizeSpecs foodSpeci=mFoodSpecificationsAdapter.getFoodSpecialtastes().get(position);
                        sizeSpecs.setFoodSizeSpecsMoney(foodSpeci.getFoodSizeSpecsMoney());
                        sizeSpecs.setFoodSizeSpecsStorenum(foodSpeci.getFoodSizeSpecsStorenum());
                        sizeSpecs.setFoodSizeSpecsNum(foodSpeci.getFoodSizeSpecsNum());
                        sizeSpecs.setFoodSizeSpecsMemberMoney(foodSpeci.getFoodSizeSpecsMemberMoney());
                        sizeSpecs.setFoodSizeSpecsName(foodSpeci.getFoodSizeSpecsName());
                        sizeSpecs.setFoodSizeSpecsMeaasge(foodSpeci.getFoodSizeSpecsMeaasge());
                        // Each field is copied one by one from the adapter's entry, so the list
                        // item itself is never handed to the cart.
                        sizeSpecs.setFoodSizeSpecsSelectNum(1);
                    }
                   // A FoodOperandi is always attached, even when no option is selected, in which
                   // case its fields stay unset.
                   FoodOperandi foodOperandi=new FoodOperandi();
                    if (operandiPosition!=-1){
                        FoodOperandi foodOper=foodOperandiAdapter.getFoodOperandiList().get(operandiPosition);
                        foodOperandi.setFoodOperandiName(foodOper.getFoodOperandiName());
                        foodOperandi.setFoodOperandiNo(foodOper.getFoodOperandiNo());
                        foodOperandi.setFoodProductNo(foodOper.getFoodProductNo());
                        sizeSpecs.setFoodSizeSpecsSelectNum(1);
                    }
                    food.setFood(mFood);
                    food.setFoodSizeSpecs(sizeSpecs);
                    food.setFoodOperandi(foodOperandi);
                    // The quantity is always 1 per press of this button.
                    mOrderActivity.updateSpecificationFood(food, 1);
                }
                // Runs after either branch, so each tap of the add button adds one item and closes
                // the dialog.
                dismiss();
            }
        });

    }




    /**
     * Closes the dialog without changing the cart.
     */
    @OnClick(R.id.img_return)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Works as a toggle for the specification list. With nothing selected, the tap selects;
     * tapping the selected item clears it; tapping another item moves the selection. For example,
     * with 2 selected, tapping 2 gives -1 and the base price, while tapping 0 gives 0 and item 0's
     * money.
     */
    @Override
    public void onItemClick(View v) {
        int position = mRvSpecificationsBigFood.getChildAdapterPosition(v);
        // getChildAdapterPosition returns -1 when the view no longer maps to an adapter item, and
        // such taps are ignored.
        if (position >= 0) {
            if (-1 == mFoodSpecificationsAdapter.getSelectedPosition()) {// 当前没有选中项时
                mFoodSpecificationsAdapter.setSelectedPosition(position);
                mTvBigFoodPrice.setText("￥ " + mFoodSpecificationsAdapter.getFoodSpecialtastes().get(position).getFoodSizeSpecsMoney());
            } else if (position == mFoodSpecificationsAdapter.getSelectedPosition()) {
                mFoodSpecificationsAdapter.setSelectedPosition(-1);
                mTvBigFoodPrice.setText("￥ " + mFood.getFoodPrice());
            } else {
                mFoodSpecificationsAdapter.setSelectedPosition(position);
                mTvBigFoodPrice.setText("￥ " + mFoodSpecificationsAdapter.getFoodSpecialtastes().get(position).getFoodSizeSpecsMoney());
            }
                // Rebinding every item clears the highlight from the item that was selected
                // before.
                mFoodSpecificationsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses the same select, deselect and switch toggle as the specification list, but the shown
     * price never changes.
     */
    @Override
    public void foodOperandiOnItemClick(View v) {
        int position = rvOperandiBigFood.getChildAdapterPosition(v);
        if (position >= 0) {
            if (-1 == foodOperandiAdapter.getSelectedPosition()) {// 当前没有选中项时
                foodOperandiAdapter.setSelectedPosition(position);
            } else if (position == foodOperandiAdapter.getSelectedPosition()) {
                foodOperandiAdapter.setSelectedPosition(-1);
            } else {
                foodOperandiAdapter.setSelectedPosition(position);
            }
            foodOperandiAdapter.notifyDataSetChanged();
        }
    }
}
