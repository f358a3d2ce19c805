/*
 * Wires the five TextView fields of a TableDetailAdapter.ContentViewHolder to views inside its row
 * view, and detaches them again. The constructor looks up each view by id and stores it on the
 * holder. unbind clears the same fields and the stored holder, so it can run only once for each
 * binding.
 */
package com.raldavel.phoneorder.activity.table.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class TableDetailAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private TableDetailAdapter.ContentViewHolder target;

  @UiThread
  public TableDetailAdapter$ContentViewHolder_ViewBinding(TableDetailAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row layout or the view found is not
    // a TextView, and the error message names the field.
    target.tvTableDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_table_details_name, "field 'tvTableDetailsName'", TextView.class);
    target.tvTableDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_table_details_price, "field 'tvTableDetailsPrice'", TextView.class);
    target.tvTableDetailsNum = Utils.findRequiredViewAsType(source, R.id.tv_table_details_num, "field 'tvTableDetailsNum'", TextView.class);
    target.tvTableDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_table_details_money, "field 'tvTableDetailsMoney'", TextView.class);
    target.tvTableDetailsState = Utils.findRequiredViewAsType(source, R.id.tv_table_details_state, "field 'tvTableDetailsState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableDetailAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTableDetailsName = null;
    target.tvTableDetailsPrice = null;
    target.tvTableDetailsNum = null;
    target.tvTableDetailsMoney = null;
    target.tvTableDetailsState = null;
  }
}
