/*
 * Connects the text view of a FoodSpecificationsAdapter row holder to its layout view by id, and
 * clears it on unbind. A missing view or one of the wrong type fails at construction. Once target
 * is cleared, any further unbind call throws IllegalStateException.
 */
package com.raldavel.phoneorder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class FoodSpecificationsAdapter$ListHolder_ViewBinding implements Unbinder {
  private FoodSpecificationsAdapter.ListHolder target;

  @UiThread
  public FoodSpecificationsAdapter$ListHolder_ViewBinding(FoodSpecificationsAdapter.ListHolder target, View source) {
    this.target = target;

    target.mTvFoodSpecifitionItm = Utils.findRequiredViewAsType(source, R.id.tv_food_specifition_itm, "field 'mTvFoodSpecifitionItm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodSpecificationsAdapter.ListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFoodSpecifitionItm = null;
  }
}
