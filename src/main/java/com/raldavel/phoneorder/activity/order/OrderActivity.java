/*
 * Runs table ordering: it loads food departments and foods through the presenter and groups the
 * foods into a map keyed by department name, plus a "全部" entry holding every food. It shows one
 * department's list in a grid. Taps and the dialogs feed the add and update methods, which edit
 * the shared cart list and then recompute the count and money totals that drive the cart badge and
 * the cart dialog. Submitting builds an order from the table, the cart and the machine, and the
 * presenter's reply string goes out over a socket. The server's answer comes back through the
 * Handler, which resets the cart on success.
 */
package com.raldavel.phoneorder.activity.order;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.picasso.Picasso;
import com.raldavel.phoneorder.Contans;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.MyBaseAvtivity;
import com.raldavel.phoneorder.activity.order.bean.SubmitOrderBean;
import com.raldavel.phoneorder.activity.order.presenter.OrderPersenterCompl;
import com.raldavel.phoneorder.activity.order.view.IOrderView;
import com.raldavel.phoneorder.adapter.DeptAdapter;
import com.raldavel.phoneorder.adapter.FoodAdapter;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.db.dbmodel.Food;
import com.raldavel.phoneorder.db.dbmodel.FoodDept;
import com.raldavel.phoneorder.db.dbmodel.FoodGroupCounte;
import com.raldavel.phoneorder.db.dbmodel.FoodSpecialtaste;
import com.raldavel.phoneorder.socket.SocketHelper;
import com.raldavel.phoneorder.utils.StringUtils;
import com.raldavel.phoneorder.utils.ToastUtils;
import com.raldavel.phoneorder.view.BezierTypeEvaluator;
import com.raldavel.phoneorder.view.CartDialog;
import com.raldavel.phoneorder.view.FoodBigDialog;
import com.raldavel.phoneorder.view.FoodComboDialog;
import com.raldavel.phoneorder.view.GridSpacingItemDecoration;
import com.raldavel.phoneorder.view.WaitDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for the presenter and as the click target for department rows. Cart methods are
 * public, so dialogs holding this activity can change the cart and read the totals.
 */
public class OrderActivity extends MyBaseAvtivity implements View.OnClickListener, IOrderView, DeptAdapter.OnItemClickListener {

    @BindView(R.id.dept_recycler_view)
    RecyclerView mDeptRecyclerView;
    @BindView(R.id.food_recycler_view)
    RecyclerView mFoodRecyclerView;
    @BindView(R.id.tv_order_shapcar_num)
    TextView mTvOrderShapcarNum;
    @BindView(R.id.cart_rl)
    RelativeLayout mCartRl;
    @BindView(R.id.tv_order_finish)
    TextView mTvOrderFinish;
    @BindView(R.id.order_drawl)
    DrawerLayout mOrderDrawl;
    @BindView(R.id.change_view_ln)
    LinearLayout mChangeViewLn;
    @BindView(R.id.me_order_search_food)
    MaterialEditText mMeOrderSearchFood;
    @BindView(R.id.img_car_shop)
    ImageView imgCarShop;
    @BindView(R.id.mian_layout)
    LinearLayout mianLayout;
    private OrderPersenterCompl mOrderPersenterCompl;
    /**
     * Starting list given to the department adapter; setListFoodDepts hands later lists to the
     * adapter directly, so this field is not refilled by the code here.
     */
    private List<FoodDept> mFoodDeptList = new ArrayList<FoodDept>();
    private List<Food> mFoodList = new ArrayList<Food>();
    /**
     * Filled by successFood. The per-department lists and the "全部" list hold the same Food
     * objects, so a count set on a food through one list shows in every list that holds it.
     */
    private Map<String, List<Food>> mFooodMap = new HashMap<String, List<Food>>();
    /**
     * The cart holds three kinds of entry: plain foods with no size spec, foods with a size spec
     * and operandi, and combo foods. Each kind is merged by its own update method.
     */
    private List<Food> mFoodCarList = new ArrayList<Food>();
    /**
     * Both totals are rebuilt from scratch by setAllMonyAllCount after each cart change. They are
     * doubles because combo quantities arrive as double.
     */
    private double allCount = 0.0d;
    private double allMoney = 0.0d;
    /**
     * Key into mFooodMap for the department now shown; searchItem filters only within this key's
     * list.
     */
    private String foodType = "";
    private ArrayList info = new ArrayList();
    DeptAdapter deptAdapter;
    FoodAdapter foodAdapter;
    GridSpacingItemDecoration gridSpacingItemDecoration;
    FoodBigDialog foodBigDialog;
    FoodComboDialog foodComboDialog;
    /**
     * Static, so the grid mode chosen by the toggle carries over to later instances of this
     * activity in the same process: 0 gives 2 columns, any other value gives 3.
     */
    public static int IS_SHOW_IMAGE = 0;
    int COLUMN = 2;
    Table mTable;
    CartDialog cartDialog;
    /**
     * Shared with FoodAdapter and used as the Picasso tag, so the scroll listener can pause and
     * resume exactly the image loads the adapter started.
     */
    Object tag = new Object();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        // The shop remark is global state, so it is cleared each time an order screen is created.
        Contans.shopRemark = "";
        // The table arrives as a serializable extra named "table" and is later put into each
        // submitted order.
        mTable = (Table) getIntent().getSerializableExtra("table");
        mDeptRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        deptAdapter = new DeptAdapter(this, mFoodDeptList);
        foodAdapter = new FoodAdapter(this, mFoodList, tag);
        deptAdapter.setOnItemClickListener(this);

        mOrderPersenterCompl = new OrderPersenterCompl(this, this);
        // Departments are requested before foods because successFood groups foods by whatever
        // department list the adapter holds when it runs.
        mOrderPersenterCompl.getFoodDept();
        mOrderPersenterCompl.getFood();
        getResources().getDimensionPixelSize(R.dimen.historyscore_tb);
        mDeptRecyclerView.setAdapter(deptAdapter);
        mWaitDialog = new WaitDialog(this, "正在加载...");
        mCartRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the live cart list and a snapshot of the money total; with a
                // count of 0 it is never opened.
                if (allCount > 0) {
                    cartDialog = new CartDialog(OrderActivity.this, mFoodCarList, allMoney);
                    cartDialog.show();
                } else {
                    Toasty.custom(OrderActivity.this, "购物车数量为空！", null, Color.parseColor("#E93035"), 500, false, true).show();
                }
            }
        });


        if (IS_SHOW_IMAGE == 0) {
            COLUMN = 2;
            mFoodRecyclerView.setLayoutManager(new GridLayoutManager(this, COLUMN));
        } else {
            COLUMN = 3;
            mFoodRecyclerView.setLayoutManager(new GridLayoutManager(this, COLUMN));
        }

        mChangeViewLn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the static mode and swaps in a new grid manager. The spacing decoration's
                // span is then matched to it so item gaps follow the new column count.
                if (IS_SHOW_IMAGE == 0) {
                    IS_SHOW_IMAGE = 1;
                    COLUMN = 3;
                    mFoodRecyclerView.setLayoutManager(new GridLayoutManager(OrderActivity.this, COLUMN));
                } else {
                    IS_SHOW_IMAGE = 0;
                    COLUMN = 2;
                    mFoodRecyclerView.setLayoutManager(new GridLayoutManager(OrderActivity.this, COLUMN));
                }
                gridSpacingItemDecoration.setSpanCount(COLUMN);
                foodAdapter.notifyDataSetChanged();
            }
        });

        mTvOrderFinish.setOnClickListener(this);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.widget_size_6);
        // Built with the column count picked above, so it starts in step with the grid manager
        // chosen for the current mode.
        gridSpacingItemDecoration = new GridSpacingItemDecoration(COLUMN, spacingInPixels, true);
        mFoodRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        mFoodRecyclerView.setAdapter(foodAdapter);
        // Runs once with an empty cart so the badge starts hidden.
        setAllMonyAllCount();


        // The cursor stays hidden until the field is tapped, which matches the soft keyboard being
        // hidden at start.
        mMeOrderSearchFood.setCursorVisible(false);
        mMeOrderSearchFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMeOrderSearchFood.setCursorVisible(true);
            }
        });

        mMeOrderSearchFood.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each change refilters the current department's list. Clearing the text hands
                // back the unfiltered department list.
                foodAdapter.setFoodList(searchItem(charSequence.toString()));
                foodAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Created on the main thread, so socket replies posted to it are handled on the UI thread.
        // For a 15-character reply the first 12 are dropped and the last 3 are shown.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String message = (String) msg.obj;
                // An empty reply is ignored. Any other reply ends the wait. A reply of 12
                // characters or fewer is shown whole. A longer one has its first 12 characters
                // dropped before display.
                if (!message.equals("")) {
                    mWaitDialog.dismiss();
                    if (message.length() > 12) {
                        String messageData = message.substring(12, message.length());
                        //点菜成功
                        if (message.contains("点菜成功")) {
                            Contans.shopRemark = "";
                            // After a success the cart, the remark and the info list are emptied
                            // and the totals reset. Foods are then reloaded, which makes
                            // successFood rebuild the map and show the first department. The
                            // department highlight is moved back to 0 to match.
                            mFoodCarList.clear();
                            info.clear();
                            if (null != cartDialog && cartDialog.isShowing()) {
                                cartDialog.dismiss();
                            }
                            if (mWaitDialog.isShowing()) {
                                mWaitDialog.dismiss();
                            }
                            setAllMonyAllCount();
                            mOrderPersenterCompl.getFood();
                            deptAdapter.setSelectedPosition(0);
                            deptAdapter.notifyDataSetChanged();
                            Toasty.custom(OrderActivity.this, messageData, null, Color.parseColor("#E93035"), 500, false, true).show();
                        } else {
                            Toasty.custom(OrderActivity.this, messageData, null, Color.parseColor("#E93035"), 500, false, true).show();
                        }
                    } else {
                        Toasty.custom(OrderActivity.this, message, null, Color.parseColor("#E93035"), 500, false, true).show();
                    }
                }
            }
        };
        mFoodRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The idle state resumes the tagged loads; any other state, dragging or settling,
                // pauses them.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滚动时恢复加载图片
                    Picasso.with(OrderActivity.this).resumeTag(tag);
                } else {
                    //滚动时暂停加载图片
                    Picasso.with(OrderActivity.this).pauseTag(tag);
                }
            }
        });
    }

    /**
     * Routes a tap by food kind. A food with special tastes or operandi opens the detail dialog,
     * and one with group counts opens the combo dialog. Any other food gets one more unit added
     * right here, with the fly-to-cart animation.
     */
    public void onFoodClick(View view, int position, Food food) {
        if ((food.getmFoodSpecialtastes() != null && food.getmFoodSpecialtastes().size() > 0) ||
                (food.getFoodOperandiList() != null && food.getFoodOperandiList().size() > 0)) {
            foodBigDialog = new FoodBigDialog(this, food);
            if (!foodBigDialog.isShowing()) {
                foodBigDialog.show();
            }
        } else if (food.getGroupCounteList().size() > 0) {
            // The combo dialog works on a clone rather than the listed object. If cloning fails,
            // the dialog gets a fresh empty Food.
            Food comboFood = new Food();
            try {
                comboFood = (Food) food.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            foodComboDialog = new FoodComboDialog(this, comboFood);
            if (!foodComboDialog.isShowing()) {
                foodComboDialog.show();
            }
        } else {
            // The count is raised on the listed object itself, and that same object is what
            // updateFood stores in the cart.
            food.setFoodNum(food.getFoodNum() + 1);
            updateFood(food);
            addView(view, food);
            foodAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void getSpecialtaste(Map<String, List<FoodSpecialtaste>> specialtasteMap) {
    }

    @Override
    public void setListFoodDepts(List<FoodDept> foodDeptList) {
        // The list is handed to the adapter, and successFood later reads it back through
        // getFoodDeptList.
        deptAdapter.setFoodDeptList(foodDeptList);
        deptAdapter.notifyDataSetChanged();
    }

    @Override
    public void successFood(List<Food> foodList) {
        // Example: departments A and B with foods f1(A), f2(B) and f3(A) give A→[f1, f3], B→[f2]
        // and "全部"→[f1, f2, f3]. A food goes under a department when its department string equals
        // the department name.
        mFooodMap.clear();
        List<FoodDept> foodDeptList = deptAdapter.getFoodDeptList();
        for (int i = 0; i < foodDeptList.size(); i++) {
            List<Food> deptFoodList = new ArrayList<>();
            for (int j = 0; j < foodList.size(); j++) {
                if (foodList.get(j).getFoodDept().equals(foodDeptList.get(i).getFoodDeptName())) {
                    deptFoodList.add(foodList.get(j));
                }
            }
            mFooodMap.put("" + foodDeptList.get(i).getFoodDeptName(), deptFoodList);
        }
        mFooodMap.put("全部", foodList);
        // The first department becomes the shown one, so at least one department must already be
        // held by the adapter.
        foodType = "" + foodDeptList.get(0).getFoodDeptName();
        foodAdapter.setFoodList(mFooodMap.get(foodType));
        foodAdapter.notifyDataSetChanged();
    }


    @Override
    public void getSubmitStr(String submitStr) {
        // The order string goes to the address and port held by the base activity, and the reply
        // is posted to handler.
        SocketHelper.getInstance().socket(submitStr, localIp, localPortInt, handler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                // The listener runs on the socket thread, so the toast and the dismiss go to the
                // main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(OrderActivity.this, "没有连接服务器", Toast.LENGTH_SHORT).show();
                        mWaitDialog.dismiss();
                    }
                });
            }
        });
    }

    private Handler handler;

    @Override
    public void onItemClick(View view) {
        // Gives -1 for a view no longer bound to an adapter position; such taps are ignored.
        int position = mDeptRecyclerView.getChildAdapterPosition(view);
        if (position >= 0) {
            // Switches the grid to the tapped department's list and moves the highlight to the
            // tapped row.
            foodType = "" + deptAdapter.getFoodDeptList().get(position).getFoodDeptName();
            foodAdapter.setFoodList(mFooodMap.get(foodType));
            deptAdapter.setSelectedPosition(position);
            deptAdapter.notifyDataSetChanged();
            foodAdapter.notifyDataSetChanged();
        }
    }

    public void addView(View view, Food food) {
        int[] startLoc = new int[2];
        int[] endLoc = new int[2];
        int[] recyLocation = new int[2];
        view.getLocationInWindow(startLoc); //获取点击商品图片的位置
        imgCarShop.getLocationInWindow(endLoc); //这是用来存储动画结束位置的X、Y坐标
        mFoodRecyclerView.getLocationInWindow(recyLocation);
        PointF startF = new PointF();//起点
        PointF endF = new PointF();//终点
        PointF controllF = new PointF();//控制点

        // The y values are taken relative to the food list's top in the window, while the x values
        // stay in window terms. The control point shares the end's x and the start's y. Example:
        // start (100, 400) and end (50, 900) give control (50, 400).
        startF.x = startLoc[0];
        startF.y = startLoc[1] - recyLocation[1];
        endF.x = endLoc[0];
        endF.y = endLoc[1] - recyLocation[1];
        controllF.x = endF.x;
        controllF.y = startF.y;
        // A dot added to the main layout is flown along the curve; it is not part of the list.
        final ImageView imageView = new ImageView(this);
        mianLayout.addView(imageView);
        imageView.setImageResource(R.drawable.shap_cir);
        imageView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.widget_size_10);
        imageView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.widget_size_10);
        imageView.setVisibility(View.VISIBLE);
        imageView.setX(startF.x);
        imageView.setY(startF.y);

        final ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierTypeEvaluator(controllF), startF, endF);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                PointF viewF = (PointF) valueAnimator.getAnimatedValue();
                //为了方便操作直接改变View的位置，实际上和contentView里的子View没有任何关系
                imageView.setX(viewF.x);
                imageView.setY(viewF.y);
                Log.i("wangjtiao", "viewF:" + view.getX() + "," + view.getY());
            }
        });

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(imgCarShop, "scaleX", 0.6f, 1f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(imgCarShop, "scaleY", 0.6f, 1f);
        objectAnimatorX.setInterpolator(new AccelerateInterpolator());
        objectAnimatorY.setInterpolator(new AccelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        // The cart icon's pulse from 0.6 to full scale starts only after the dot's flight.
        // setDuration on the set applies to each child, so the flight and the pulse take 800 ms
        // each.
        animatorSet.play(objectAnimatorX).with(objectAnimatorY).after(valueAnimator);
        animatorSet.setDuration(800);//设置动画时间
        animatorSet.start();
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The dot is removed when its flight ends, so taps don't leave views behind in the
                // layout.
                imageView.setVisibility(View.GONE);
                mianLayout.removeView(imageView);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        if (mFoodCarList.size() > 0) {
            // A tap sends the cart with state "0" and an empty remark; an empty cart is refused
            // with a toast.
            submitOrder("0", "");
        } else {
            ToastUtils.showToast(this, "当前购物车为空！~");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_order_finish:
                finish();
                break;
        }
    }

    /**
     * Merges a size-spec food into the cart. It looks only at entries that have both a size spec
     * and an operandi, and matches on food number, size name and operandi number; the last
     * matching entry wins. The argument must carry a size spec and an operandi.
     */
    public void updateSpecificationFood(Food foodSize, int count) {
        int index = -1;
        if (mFoodCarList.size() > 0) {
            for (int i = 0; i < mFoodCarList.size(); i++) {
                if (StringUtils.isObjectNotEmpty(mFoodCarList.get(i).getFoodSizeSpecs()) &&
                        StringUtils.isObjectNotEmpty(mFoodCarList.get(i).getFoodOperandi())) {
                    if (mFoodCarList.get(i).getFoodNo() == foodSize.getFoodNo() &&
                            mFoodCarList.get(i).getFoodSizeSpecs().getFoodSizeSpecsName() == foodSize.getFoodSizeSpecs().getFoodSizeSpecsName() &&
                            mFoodCarList.get(i).getFoodOperandi().getFoodOperandiNo() == foodSize.getFoodOperandi().getFoodOperandiNo()
                            ) {
                        index = i;
                    }
                }

            }
            if (-1 != index) {
                // The new count is the stored count plus count. Example: stored 2 with count -1
                // leaves 1 and replaces the entry, while count -2 gives 0 and removes it.
                foodSize.getFoodSizeSpecs().setFoodSizeSpecsSelectNum(mFoodCarList.get(index).getFoodSizeSpecs().getFoodSizeSpecsSelectNum() + count);
                if (foodSize.getFoodSizeSpecs().getFoodSizeSpecsSelectNum() > 0) {
                    mFoodCarList.set(index, foodSize);
                } else {
                    mFoodCarList.remove(index);
                }
            } else {
                // With no match, the incoming object is added as is, and count is not applied to
                // it.
                mFoodCarList.add(foodSize);
            }
        } else {
            mFoodCarList.add(foodSize);
        }

        setAllMonyAllCount();
    }

    /**
     * Merges a plain food, one with no size spec, matched by food number. The caller has already
     * set the food's count, so here a match is replaced when the count is above 0 and removed
     * otherwise.
     */
    public void updateFood(Food food) {
        int index = -1;
        if (mFoodCarList.size() > 0) {
            for (int i = 0; i < mFoodCarList.size(); i++) {
                if (mFoodCarList.get(i).getFoodNo() == food.getFoodNo()
                        &&
                        mFoodCarList.get(i).getFoodSizeSpecs() == null) {
                    index = i;
                }
            }
            if (-1 != index) {
                if (food.getFoodNum() > 0) {
                    mFoodCarList.set(index, food);
                } else {
                    mFoodCarList.remove(index);
                }
            } else {
                mFoodCarList.add(food);
            }
        } else {
            mFoodCarList.add(food);
        }
        setAllMonyAllCount();
    }

    public void clearCar() {
        // Resets the count and remarks on every food in every map list, so the counts shown in the
        // grid drop to 0 along with the cart.
        for (String in : mFooodMap.keySet()) {
            for (int i = 0; i < mFooodMap.get(in).size(); i++) {
                mFooodMap.get(in).get(i).setFoodNum(0);
                mFooodMap.get(in).get(i).setFoodRemark("");
                mFooodMap.get(in).get(i).setFoodRemarkSelect(new ArrayList<>());
            }
        }
        mFoodCarList.clear();
        Contans.shopRemark = "";
        setAllMonyAllCount();
        foodAdapter.notifyDataSetChanged();
    }

    //添加套餐信息
    public void updateComboFood(Food foodCombo, double num) {
        int index = -1;
        List<FoodGroupCounte> foodGroupCounteOld = new ArrayList<FoodGroupCounte>();
        List<FoodGroupCounte> foodGroupCounteNew = new ArrayList<FoodGroupCounte>();
        if (mFoodCarList.size() > 0) {
            for (int i = 0; i < mFoodCarList.size(); i++) {
                foodGroupCounteOld = mFoodCarList.get(i).getFoodGroupCounteList();
                foodGroupCounteNew = foodCombo.getFoodGroupCounteList();
                if (mFoodCarList.get(i).getFoodNo() == foodCombo.getFoodNo() && foodGroupCounteOld != null) {
                    for (int j = 0; j < foodGroupCounteOld.size(); j++) {
                        if (foodGroupCounteOld.get(j).getFoodGroupCounteNo().equals(foodGroupCounteNew.get(j).getFoodGroupCounteNo())) {
                            index = i;
                        } else {
                            index = -1;
                            break;
                        }
                    }
                    if (index != -1) {
                        break;
                    }
                }


            }

            if (-1 != index) {
                // Example: a stored combo count of 1 with num 2 gives 3 and replaces the entry,
                // while num -1 gives 0 and removes it.
                foodCombo.setFoodNum(mFoodCarList.get(index).getFoodNum() + num);

                if (foodCombo.getFoodNum() > 0) {
                    mFoodCarList.set(index, foodCombo);
                } else {
                    mFoodCarList.remove(index);
                }
            } else {
                mFoodCarList.add(foodCombo);
            }
        } else {
            mFoodCarList.add(foodCombo);
        }
        setAllMonyAllCount();
    }

    private void setAllMonyAllCount() {
        allCount = 0.0d;
        allMoney = 0.0d;
        for (int i = 0; i < mFoodCarList.size(); i++) {
            // A size-spec entry is priced from its spec's money string times the selected spec
            // count, and any other entry from its price times its count. Example: spec "12.5" × 2
            // plus a plain 8 × 3 gives money 49 and count 5.
            if (mFoodCarList.get(i).getFoodSizeSpecs() != null) {
                allMoney += (Double.parseDouble(mFoodCarList.get(i).getFoodSizeSpecs().getFoodSizeSpecsMoney())
                        * mFoodCarList.get(i).getFoodSizeSpecs().getFoodSizeSpecsSelectNum());
                allCount += mFoodCarList.get(i).getFoodSizeSpecs().getFoodSizeSpecsSelectNum();
            } else {
                allMoney += mFoodCarList.get(i).getFoodPrice() * mFoodCarList.get(i).getFoodNum();
                allCount += mFoodCarList.get(i).getFoodNum();
            }
        }
        Log.i("allCount", allCount + "");
        // The badge is shown only while the count is above 0, and its text comes from getAllCount.
        if (allCount > 0) {
            mTvOrderShapcarNum.setVisibility(View.VISIBLE);
        } else {
            mTvOrderShapcarNum.setVisibility(View.GONE);
        }
        mTvOrderShapcarNum.setText(getAllCount() + "");
    }


    public void submitOrder(String orderType, String orderRemark) {
        // The wait dialog is dismissed by the reply or by the connection error callback.
        // The live cart list is passed, not a copy.
        mWaitDialog.show();
        SubmitOrderBean submitOrderBean = new SubmitOrderBean();
        submitOrderBean.setMachine(Machine);
        submitOrderBean.setOrderRemark(orderRemark);
        submitOrderBean.setState(orderType);
        submitOrderBean.setTable(mTable);
        submitOrderBean.setListCar(mFoodCarList);
        mOrderPersenterCompl.subminOrder(submitOrderBean);
    }

    public double getAllMoney() {
        return allMoney;
    }

    public String getAllCount() {
        String allCountStrnig = "";
        // Example: 3.0 is shown as "3", while 2.5 keeps its decimal and is shown as "2.5".
        if (allCount % 1 == 0) { // 如果是整数则去掉小数点
            int allCountToInt = (int) allCount;
            allCountStrnig = allCountToInt + "";
        } else {
            allCountStrnig = allCount + "";
        }
        return allCountStrnig;
    }

    public List<Food> searchItem(String query) {

        List<Food> foundFoods = new ArrayList<Food>();
        // An empty query returns the department's own list, not a new one, so later edits to it
        // reach the map.
        if (query.length() == 0) {
            return mFooodMap.get(foodType);
        }
        // A food matches when the query is a case-sensitive substring of its name, its number or
        // its getFoodJaneSpell value. Example: "12" matches number "A123".
        for (int i = 0; i < mFooodMap.get(foodType).size(); i++) {
            int nameIndex = mFooodMap.get(foodType).get(i).getFoodName().indexOf(query);
            int foodNoIndex = mFooodMap.get(foodType).get(i).getFoodNo().indexOf(query);
            int janeSpellIndex = mFooodMap.get(foodType).get(i).getFoodJaneSpell().indexOf(query);
            if (nameIndex != -1 || foodNoIndex != -1 || janeSpellIndex != -1 ) {
                foundFoods.add(mFooodMap.get(foodType).get(i));
            }
        }

        return foundFoods;
    }

    /**
     * Returns the live cart list, so changes made by a caller are changes to the cart itself.
     */
    public List<Food> getFoodCarList() {
        return mFoodCarList;
    }

    public FoodAdapter getFoodAdapter() {
        return foodAdapter;
    }

    /**
     * Item decoration that adds space only on the left side of each item.
     */
    private class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
        }
    }


}
