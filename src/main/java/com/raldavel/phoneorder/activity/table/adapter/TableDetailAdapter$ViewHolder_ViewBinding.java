/*
 * Wires the six view fields of a TableDetailAdapter.ViewHolder (five TextViews and the clickable
 * LinearLayout) to views inside its row view, and detaches them again. The constructor fills the
 * holder by id. unbind nulls the same fields and forgets the holder, so a second unbind throws.
 */
package com.raldavel.phoneorder.activity.table.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class TableDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TableDetailAdapter.ViewHolder target;

  @UiThread
  public TableDetailAdapter$ViewHolder_ViewBinding(TableDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTableDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_table_details_name, "field 'tvTableDetailsName'", TextView.class);
    target.tvTableDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_table_details_price, "field 'tvTableDetailsPrice'", TextView.class);
    target.tvTableDetailsNum = Utils.findRequiredViewAsType(source, R.id.tv_table_details_num, "field 'tvTableDetailsNum'", TextView.class);
    target.tvTableDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_table_details_money, "field 'tvTableDetailsMoney'", TextView.class);
    target.tvTableDetailsState = Utils.findRequiredViewAsType(source, R.id.tv_table_details_state, "field 'tvTableDetailsState'", TextView.class);
    // The head-row layout must also contain this LinearLayout, because the adapter attaches the
    // click listener and the selection background to it.
    target.llItemOnclick = Utils.findRequiredViewAsType(source, R.id.ll_item_onclick, "field 'llItemOnclick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableDetailAdapter.ViewHolder target = this.target;
    // The stored target is cleared before the fields, so any later unbind hits this check and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTableDetailsName = null;
    target.tvTableDetailsPrice = null;
    target.tvTableDetailsNum = null;
    target.tvTableDetailsMoney = null;
    target.tvTableDetailsState = null;
    target.llItemOnclick = null;
  }
}
