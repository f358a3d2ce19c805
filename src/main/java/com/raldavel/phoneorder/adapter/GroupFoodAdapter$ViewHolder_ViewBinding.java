/*
 * Fills GroupFoodAdapter.ViewHolder's group label and nested RecyclerView from the row view given
 * to ButterKnife.bind, and nulls them on unbind so the holder drops its view references.
 */
package com.raldavel.phoneorder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class GroupFoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupFoodAdapter.ViewHolder target;

  @UiThread
  public GroupFoodAdapter$ViewHolder_ViewBinding(GroupFoodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvFundname = Utils.findRequiredViewAsType(source, R.id.tv_fundname, "field 'mTvFundname'", TextView.class);
    // Throws at bind time if rv_group_food_content is missing or is not a RecyclerView.
    target.mRvGroupFoodContent = Utils.findRequiredViewAsType(source, R.id.rv_group_food_content, "field 'mRvGroupFoodContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupFoodAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFundname = null;
    target.mRvGroupFoodContent = null;
  }
}
