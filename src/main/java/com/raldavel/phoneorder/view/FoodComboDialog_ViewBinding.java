/*
 * Binds the views of a FoodComboDialog. It looks up each required view by id inside a source view,
 * casts it and stores it in the dialog's fields. It also wires the add-to-cart button and the
 * return image to the dialog's onViewClicked through debouncing click listeners. The one-argument
 * constructor uses the dialog window's decor view as the source. unbind undoes all of this once,
 * clearing the fields and detaching both listeners; a second call throws IllegalStateException.
 */
package com.raldavel.phoneorder.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.lib.AnimShopButton;
import com.raldavel.phoneorder.R;

public class FoodComboDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private FoodComboDialog target;

  /**
   * Kept so unbind can remove the click listener from the add-to-cart button.
   */
  private View viewBtnComboFoodAddCar;

  /**
   * The return image has no field on the dialog, so this reference is the only handle unbind has
   * for detaching its listener.
   */
  private View viewImgReturn;

  @UiThread
  public FoodComboDialog_ViewBinding(FoodComboDialog target) {
    // The decor view is searched, so the dialog's content view must already be set or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodComboDialog_ViewBinding(final FoodComboDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTvBigFoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_big_food_price, "field 'mTvBigFoodPrice'", TextView.class);
    target.mBigimageBottomRl = Utils.findRequiredViewAsType(source, R.id.bigimage_bottom_rl, "field 'mBigimageBottomRl'", RelativeLayout.class);
    target.mDrawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'mDrawerContent'", RelativeLayout.class);
    target.mCartAllRl = Utils.findRequiredViewAsType(source, R.id.cart_all_rl, "field 'mCartAllRl'", RelativeLayout.class);
    target.mImgComboFood = Utils.findRequiredViewAsType(source, R.id.img_combo_food, "field 'mImgComboFood'", ImageView.class);
    target.mComboFoodnameTv = Utils.findRequiredViewAsType(source, R.id.combo_foodname_tv, "field 'mComboFoodnameTv'", TextView.class);
    target.mAnimComboFoodNum = Utils.findRequiredViewAsType(source, R.id.anim_combo_food_num, "field 'mAnimComboFoodNum'", AnimShopButton.class);
    // The view is looked up once and used both for the field and for the listener, so the
    // description string names both uses.
    view = Utils.findRequiredView(source, R.id.btn_combo_food_add_car, "field 'mBtnComboFoodAddCar' and method 'onViewClicked'");
    target.mBtnComboFoodAddCar = Utils.castView(view, R.id.btn_combo_food_add_car, "field 'mBtnComboFoodAddCar'", Button.class);
    viewBtnComboFoodAddCar = view;
    // The debouncing listener ignores a click that arrives in quick succession after another, so a
    // rapid double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked, which has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.rvGroupFoodContent = Utils.findRequiredViewAsType(source, R.id.rv_group_food_content, "field 'rvGroupFoodContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onViewClicked'");
    viewImgReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodComboDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBigFoodPrice = null;
    target.mBigimageBottomRl = null;
    target.mDrawerContent = null;
    target.mCartAllRl = null;
    target.mImgComboFood = null;
    target.mComboFoodnameTv = null;
    target.mAnimComboFoodNum = null;
    target.mBtnComboFoodAddCar = null;
    target.rvGroupFoodContent = null;

    // Listeners are removed so the views can no longer call into the dialog after it is unbound.
    viewBtnComboFoodAddCar.setOnClickListener(null);
    viewBtnComboFoodAddCar = null;
    viewImgReturn.setOnClickListener(null);
    viewImgReturn = null;
  }
}
