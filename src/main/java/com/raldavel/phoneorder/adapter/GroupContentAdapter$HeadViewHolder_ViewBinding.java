/*
 * Wires GroupContentAdapter.HeadViewHolder's header TextView from its item view when
 * ButterKnife.bind runs in the holder's constructor, and clears it again on unbind.
 */
package com.raldavel.phoneorder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class GroupContentAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private GroupContentAdapter.HeadViewHolder target;

  @UiThread
  public GroupContentAdapter$HeadViewHolder_ViewBinding(GroupContentAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks that id or the view there is not a TextView, so a layout edit
    // fails at bind time rather than on first use.
    target.tvGroupHeadFoodName = Utils.findRequiredViewAsType(source, R.id.tv_group_head_food_name, "field 'tvGroupHeadFoodName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupContentAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupHeadFoodName = null;
  }
}
