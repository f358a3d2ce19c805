/*
 * Connects FoodBigDialog's annotated view fields and its return-icon handler to the views in the
 * dialog's content. The single-argument constructor uses the dialog window's decor view as the
 * root for lookups. Each required lookup throws if its id is missing or the view has a different
 * type, and the message names the field. unbind reverses every assignment and detaches the click
 * listener, and it may run only once.
 */
package com.raldavel.phoneorder.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class FoodBigDialog_ViewBinding implements Unbinder {
  /**
   * This is the dialog being bound. It is set to null on unbind, which marks the bindings as
   * cleared.
   */
  private FoodBigDialog target;

  /**
   * A reference to the return icon is kept so that unbind can remove its listener.
   */
  private View imgReturnView;

  @UiThread
  public FoodBigDialog_ViewBinding(FoodBigDialog target) {
    // The decor view contains everything set by setContentView, so the call must come after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodBigDialog_ViewBinding(final FoodBigDialog target, View source) {
    this.target = target;

    target.mTvBigFoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_big_food_price, "field 'mTvBigFoodPrice'", TextView.class);
    target.mBtnAnimShop = Utils.findRequiredViewAsType(source, R.id.btn_anim_shop, "field 'mBtnAnimShop'", Button.class);
    target.mBigimageBottomRl = Utils.findRequiredViewAsType(source, R.id.bigimage_bottom_rl, "field 'mBigimageBottomRl'", RelativeLayout.class);
    target.mImgBigFood = Utils.findRequiredViewAsType(source, R.id.img_big_food, "field 'mImgBigFood'", ImageView.class);
    target.mBigimageFoodnameTv = Utils.findRequiredViewAsType(source, R.id.bigimage_foodname_tv, "field 'mBigimageFoodnameTv'", TextView.class);
    target.mDrawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'mDrawerContent'", RelativeLayout.class);
    target.mCartAllRl = Utils.findRequiredViewAsType(source, R.id.cart_all_rl, "field 'mCartAllRl'", RelativeLayout.class);
    target.mRvSpecificationsBigFood = Utils.findRequiredViewAsType(source, R.id.rv_specifications_big_food, "field 'mRvSpecificationsBigFood'", RecyclerView.class);
    target.rvOperandiBigFood = Utils.findRequiredViewAsType(source, R.id.rv_operandi_big_food, "field 'rvOperandiBigFood'", RecyclerView.class);
    target.llSpecifications = Utils.findRequiredViewAsType(source, R.id.ll_specifications, "field 'llSpecifications'", LinearLayout.class);
    target.llOperandi = Utils.findRequiredViewAsType(source, R.id.ll_operandi, "field 'llOperandi'", LinearLayout.class);
    View view;
    // The id is looked up without a type check because only a click listener is attached to it.
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onViewClicked'");
    imgReturnView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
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
    FoodBigDialog target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBigFoodPrice = null;
    target.mBtnAnimShop = null;
    target.mBigimageBottomRl = null;
    target.mImgBigFood = null;
    target.mBigimageFoodnameTv = null;
    target.mDrawerContent = null;
    target.mCartAllRl = null;
    target.mRvSpecificationsBigFood = null;
    target.rvOperandiBigFood = null;
    target.llSpecifications = null;
    target.llOperandi = null;

    // Removing the listener drops the anonymous class's reference to the dialog.
    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
  }
}
