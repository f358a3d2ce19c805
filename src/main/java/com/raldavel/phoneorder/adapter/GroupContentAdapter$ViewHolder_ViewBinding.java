/*
 * Looks up the name label, unit label and tappable LinearLayout of a GroupContentAdapter option
 * cell by id and stores them in the ViewHolder's fields; unbind nulls them so the holder no longer
 * references the views.
 */
package com.raldavel.phoneorder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class GroupContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupContentAdapter.ViewHolder target;

  @UiThread
  public GroupContentAdapter$ViewHolder_ViewBinding(GroupContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or holds a view of another
    // type; the quoted field name goes into that error message.
    target.mTvGroupContentFoodName = Utils.findRequiredViewAsType(source, R.id.tv_group_content_food_name, "field 'mTvGroupContentFoodName'", TextView.class);
    target.mTvGroupContentFoodUnit = Utils.findRequiredViewAsType(source, R.id.tv_group_content_food_unit, "field 'mTvGroupContentFoodUnit'", TextView.class);
    target.mLlGroupContentFood = Utils.findRequiredViewAsType(source, R.id.ll_group_content_food, "field 'mLlGroupContentFood'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGroupContentFoodName = null;
    target.mTvGroupContentFoodUnit = null;
    target.mLlGroupContentFood = null;
  }
}
