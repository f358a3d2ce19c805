/*
 * Binds a CarAdapter.ListHolder to the views of one cart row and later releases them, in the form
 * ButterKnife generates for classes with @BindView fields. The constructor looks up each view by
 * id in the inflated row and stores it in the holder's matching field. unbind reverses this by
 * clearing the same fields. ButterKnife.bind in ListHolder creates this object, so every field is
 * filled before setData runs.
 */
package com.raldavel.phoneorder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class CarAdapter$ListHolder_ViewBinding implements Unbinder {
  private CarAdapter.ListHolder target;

  @UiThread
  public CarAdapter$ListHolder_ViewBinding(CarAdapter.ListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row layout or the view is not
    // of the given class, and the quoted field name goes into that error; a row layout change
    // therefore fails at bind time rather than later with a null field.
    target.mTvItemCarFoodname = Utils.findRequiredViewAsType(source, R.id.tv_item_car_foodname, "field 'mTvItemCarFoodname'", TextView.class);
    target.mTvItemCarFoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_car_food_price, "field 'mTvItemCarFoodPrice'", TextView.class);
    target.mTvItemCarFood = Utils.findRequiredViewAsType(source, R.id.tv_item_car_food, "field 'mTvItemCarFood'", RelativeLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvRemarkItem = Utils.findRequiredViewAsType(source, R.id.tv_remark_item, "field 'tvRemarkItem'", TextView.class);
    target.btnSubFoodItem = Utils.findRequiredViewAsType(source, R.id.btn_sub_food_item, "field 'btnSubFoodItem'", Button.class);
    target.btnCountFoodItem = Utils.findRequiredViewAsType(source, R.id.btn_count_food_item, "field 'btnCountFoodItem'", TextView.class);
    target.tvFoodGroupContent = Utils.findRequiredViewAsType(source, R.id.tv_food_group_content, "field 'tvFoodGroupContent'", TextView.class);
    target.btnAddFoodItem = Utils.findRequiredViewAsType(source, R.id.btn_add_food_item, "field 'btnAddFoodItem'", Button.class);
  }

  /**
   * Must be called at most once per binding; the holder's view fields are null afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarAdapter.ListHolder target = this.target;
    // target is cleared before the fields, so a second unbind finds null here and throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemCarFoodname = null;
    target.mTvItemCarFoodPrice = null;
    target.mTvItemCarFood = null;
    target.llRemark = null;
    target.tvRemarkItem = null;
    target.btnSubFoodItem = null;
    target.btnCountFoodItem = null;
    target.tvFoodGroupContent = null;
    target.btnAddFoodItem = null;
  }
}
