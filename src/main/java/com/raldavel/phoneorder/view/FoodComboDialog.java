/*
 * Shows a combo dish in a full-width dialog: name, price, image, a four-column grid of groups with
 * their options, and a quantity stepper that never goes below 1. onCreate flattens mFood's groups
 * into head and content entries for GroupContentAdapter. While flattening it resets every option
 * to unselected, so each onCreate starts with a clean choice. The add button uses isSelect to
 * require that every group has exactly its maximum number of choices. It then gathers the selected
 * options onto mFood and passes it with the stepper count to OrderActivity.
 */
package com.raldavel.phoneorder.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mcxtzhang.lib.AnimShopButton;
import com.mcxtzhang.lib.IOnAddDelListener;
import com.squareup.picasso.Picasso;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.order.OrderActivity;
import com.raldavel.phoneorder.adapter.GroupContentAdapter;
import com.raldavel.phoneorder.db.dbmodel.Food;
import com.raldavel.phoneorder.db.dbmodel.FoodGroup;
import com.raldavel.phoneorder.db.dbmodel.FoodGroupCounte;
import com.raldavel.phoneorder.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐对话框
 */
public class FoodComboDialog extends Dialog {
    @BindView(R.id.tv_big_food_price)
    TextView mTvBigFoodPrice;
    @BindView(R.id.btn_combo_food_add_car)
    Button mBtnComboFoodAddCar;
    @BindView(R.id.bigimage_bottom_rl)
    RelativeLayout mBigimageBottomRl;
    @BindView(R.id.img_combo_food)
    ImageView mImgComboFood;
    @BindView(R.id.combo_foodname_tv)
    TextView mComboFoodnameTv;
    @BindView(R.id.drawer_content)
    RelativeLayout mDrawerContent;
    @BindView(R.id.cart_all_rl)
    RelativeLayout mCartAllRl;
    @BindView(R.id.rv_group_food_content)
    RecyclerView rvGroupFoodContent;
    @BindView(R.id.anim_combo_food_num)
    AnimShopButton mAnimComboFoodNum;
    OrderActivity mOrderActivity;
    GroupContentAdapter mGroupContentAdapter;
    /**
     * The constructor replaces this initial value. setmFood can replace it again, but only before
     * onCreate reads it.
     */
    Food mFood= new Food();
    /**
     * This flattened list backs both the grid adapter and the span lookup, so the two always agree
     * on positions.
     */
    List<FoodGroup> foodGroupList;
    /**
     * Tracks the stepper's value; it starts at 1, and the delete handler keeps it from reaching 0.
     */
    int count = 1;

    public FoodComboDialog(OrderActivity context, Food food) {
        super(context);
        this.setCanceledOnTouchOutside(true);//设置点击对话框之外，对话框消失
        mOrderActivity = context;
        mFood=food;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); //去除标题
        this.setContentView(R.layout.combo_food_dialog);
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
        int width = dm.widthPixels * 1024 / 1024; //宽度等于屏幕宽度
        //设置对话框宽度
        ViewGroup.LayoutParams layoutParams = mCartAllRl.getLayoutParams();
        layoutParams.width = width;
        mCartAllRl.setLayoutParams(layoutParams);

        mComboFoodnameTv.setText(mFood.getFoodName());
        mTvBigFoodPrice.setText("￥ " + StringUtils.TWO(mFood.getFoodPrice()));
        if (StringUtils.isObjectEmpty(mFood.getFoodImage())) {
            mImgComboFood.setBackgroundResource(R.drawable.zwtp);
        } else {
            Picasso.with(mOrderActivity)
                    .load(mFood.getFoodImage())
                    .placeholder(R.drawable.zwtp)
                    .error(R.drawable.zwtp)
                    .into(mImgComboFood);
        }
        Log.i("mFood",mFood.getGroupCounteList().toString());
        // handleList declares the clone exception, and it is only printed here.
        try {
            foodGroupList = handleList(mFood.getGroupCounteList());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // The grid has four columns. A heading takes all four and each option takes one, so a
        // group of six options shows a heading row, a row of four and a row of two.
        GridLayoutManager manager = new GridLayoutManager(mOrderActivity, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = foodGroupList.get(position).getType();
                return (type == FoodGroup.VIEW_TYPE_CONTENT ? 1 : 4);//内容占一格，组标题占整行
            }
        });
        rvGroupFoodContent.setLayoutManager(manager);
        rvGroupFoodContent.setItemAnimator(new DefaultItemAnimator());
        mGroupContentAdapter = new GroupContentAdapter(mOrderActivity, foodGroupList);
        rvGroupFoodContent.setAdapter(mGroupContentAdapter);
        mAnimComboFoodNum.setCount(count);
        mAnimComboFoodNum.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int i) {
                count=i;

            }

            @Override
            public void onAddFailed(int i, FailType failType) {

            }

            @Override
            public void onDelSuccess(int i) {
                // Stepping down to 0 puts the stepper back to 1, so the quantity added to the cart
                // is at least 1.
                if (i == 0) {
                    count=1;
                    mAnimComboFoodNum.setCount(count);
                } else {
                    count=i;
                }

            }

            @Override
            public void onDelFaild(int i, FailType failType) {

            }
        });


    }

    /**
     * Each group is emitted as its own object marked as a heading, followed by one clone per
     * option marked as content, with setPosition holding the option's index. Groups A with 2
     * options and B with 1 give [A, A#0, A#1, B, B#0]. A null or empty list is returned unchanged.
     */
    private List<FoodGroup> handleList(List<FoodGroup> foodGroupList) throws CloneNotSupportedException {
        if (foodGroupList == null || foodGroupList.size() == 0)
            return foodGroupList;
        FoodGroup memberItem=new FoodGroup();
        List<FoodGroup> flatList = new ArrayList<>();
        for (int i = 0; i < foodGroupList.size(); i++) {
            FoodGroup foodGroup = foodGroupList.get(i);
            // The type is set on the original group, which is the same object held in mFood's
            // group list.
            foodGroup.setType(FoodGroup.VIEW_TYPE_HEAD);
            flatList.add(foodGroup);
            for (int j = 0; j <foodGroupList.get(i).getGroupCounteList().size() ; j++) {
                // Every option is reset to unselected, and its BjNo is reset to "0", before it is
                // shown. Choices from an earlier showing therefore do not carry over.
                foodGroupList.get(i).getGroupCounteList().get(j).setSelect(false);
                foodGroupList.get(i).getGroupCounteList().get(j).setFoodGroupCounteBjNo("0");
               // Cloning happens after the group is marked as a heading, so each copy's type and
               // position are then overwritten separately.
               memberItem= (FoodGroup) foodGroup.clone();
                memberItem.setType(FoodGroup.VIEW_TYPE_CONTENT);
                memberItem.setPosition(j);//对子item进行位置标记
                flatList.add(memberItem);
            }
        }
        return flatList;
    }


    public void setmFood(Food mFood) {
        this.mFood = mFood;
    }

    /**
     * This stays null until onCreate has built the adapter.
     */
    public GroupContentAdapter getmGroupContentAdapter() {
        return mGroupContentAdapter;
    }

    /**
     * One handler serves both the return icon and the add-to-cart button, and it tells them apart
     * by view id.
     */
    @OnClick({R.id.img_return, R.id.btn_combo_food_add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                dismiss();
                break;
            case R.id.btn_combo_food_add_car:
                if(isSelect()) {
                    // The stepper's quantity becomes the dish count and is also passed to
                    // updateComboFood.
                    mFood.setFoodNum(count);
                    List<FoodGroup> comboGroups = new ArrayList<>();
                    for (int i = 0; i <  mFood.getGroupCounteList().size(); i++) {
                        comboGroups.add( mFood.getGroupCounteList().get(i));
                    }
                    List<FoodGroupCounte> foodGroupCounteList = new ArrayList<>();
                    // Selected options are gathered group by group in list order. If A has x
                    // selected and y not, and B has z selected, the result is [x, z].
                    for (int j = 0; j < comboGroups.size(); j++) {
                        for (int k = 0; k < comboGroups.get(j).getGroupCounteList().size(); k++) {
                            if (comboGroups.get(j).getGroupCounteList().get(k).isSelect()) {
                                foodGroupCounteList.add(comboGroups.get(j).getGroupCounteList().get(k));
                            }
                        }
                    }
                    mFood.setFoodGroupCounteList(foodGroupCounteList);
                    mOrderActivity.updateComboFood(mFood, mFood.getFoodNum());
                    dismiss();
                }else{
                    // The toast is shown when any group's number of selections differs from its
                    // maximum, and the dialog stays open.
                    Toast.makeText(mOrderActivity,"有可选菜未选择，不可添加到购物车",Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }

    // 每个分组的选中数量都等于其最大可选数量时返回 true
    private boolean isSelect() {
        List<FoodGroup> foodGroupList=mFood.getGroupCounteList();
        // The result starts as false, so a dish with no groups never passes the check.
        boolean isSelectMax=false;
        for (int i = 0; i <foodGroupList.size() ; i++) {
            int maxSelQuantity=foodGroupList.get(i).getMaxSelQuantity();
            List<FoodGroupCounte> foodGroupCountes= foodGroupList.get(i).getGroupCounteList();
            // A max of -1 requires every option, as the group list shows it.
            if (maxSelQuantity == -1) {
                maxSelQuantity = foodGroupCountes.size();
            }
            int selectedCount=0;
          for (int j = 0; j <foodGroupCountes.size() ; j++) {
                if(foodGroupCountes.get(j).isSelect()){
                    selectedCount+=1;
                }
            }
          // The test is exact equality, so both too few and too many choices fail. The loop stops
          // at the first group that fails. For example, a maximum of 2 with 1 selected returns
          // false.
          if(maxSelQuantity!=selectedCount){
              isSelectMax=false;
              break;
          }else {
              isSelectMax=true;
          }
      }
        return isSelectMax;
    }

}
