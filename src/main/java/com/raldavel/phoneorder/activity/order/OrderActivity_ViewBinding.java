/*
 * Binds the order screen's views to fields of an OrderActivity, wires one button to the activity's
 * click handler, and later undoes both. The constructor looks up each view by id under a root view
 * and stores it on the activity. It routes the button's clicks to target.onViewClicked() through a
 * debouncing listener. unbind releases every field and the listener, and it may run only once per
 * binding.
 */
package com.raldavel.phoneorder.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.raldavel.phoneorder.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * Keeps the bound button so unbind can detach its listener later.
   */
  private View view2131230782;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the root, so the id lookups search the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not the requested class;
    // the quoted text names the field in that error.
    target.mTvOrderFinish = Utils.findRequiredViewAsType(source, R.id.tv_order_finish, "field 'mTvOrderFinish'", TextView.class);
    target.mDeptRecyclerView = Utils.findRequiredViewAsType(source, R.id.dept_recycler_view, "field 'mDeptRecyclerView'", RecyclerView.class);
    target.mFoodRecyclerView = Utils.findRequiredViewAsType(source, R.id.food_recycler_view, "field 'mFoodRecyclerView'", RecyclerView.class);
    target.mChangeViewLn = Utils.findRequiredViewAsType(source, R.id.change_view_ln, "field 'mChangeViewLn'", LinearLayout.class);
    target.mCartRl = Utils.findRequiredViewAsType(source, R.id.cart_rl, "field 'mCartRl'", RelativeLayout.class);
    target.mTvOrderShapcarNum = Utils.findRequiredViewAsType(source, R.id.tv_order_shapcar_num, "field 'mTvOrderShapcarNum'", TextView.class);
    target.mMeOrderSearchFood = Utils.findRequiredViewAsType(source, R.id.me_order_search_food, "field 'mMeOrderSearchFood'", MaterialEditText.class);
    target.mOrderDrawl = Utils.findRequiredViewAsType(source, R.id.order_drawl, "field 'mOrderDrawl'", DrawerLayout.class);
    target.imgCarShop = Utils.findRequiredViewAsType(source, R.id.img_car_shop, "field 'imgCarShop'", ImageView.class);
    target.mianLayout =Utils.findRequiredViewAsType(source, R.id.mian_layout, "field 'mianLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_order_success, "method 'onViewClicked'");
    view2131230782 = view;
    // The debouncing listener filters out rapid repeated clicks, so a double tap on the button
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // target is nulled right below, so a second unbind call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderFinish = null;
    target.mDeptRecyclerView = null;
    target.mFoodRecyclerView = null;
    target.mChangeViewLn = null;
    target.mCartRl = null;
    target.mTvOrderShapcarNum = null;
    target.mMeOrderSearchFood = null;
    target.mOrderDrawl = null;
    target.imgCarShop = null;
    target.mianLayout = null;

    // Detaching the listener drops the anonymous class's reference to the activity along with the
    // button reference.
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
  }
}
