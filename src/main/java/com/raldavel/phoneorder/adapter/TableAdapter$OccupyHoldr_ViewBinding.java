/*
 * Looks up the tv_table_name, tv_table_type and ll_local_bg views in an OccupyHoldr's item view,
 * stores them in the holder's fields, and clears them on unbind. ButterKnife.bind in the holder's
 * constructor creates this class by its name.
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

public class TableAdapter$OccupyHoldr_ViewBinding implements Unbinder {
  private TableAdapter.OccupyHoldr target;

  @UiThread
  public TableAdapter$OccupyHoldr_ViewBinding(TableAdapter.OccupyHoldr target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here, with the quoted field name in the message.
    target.tableName = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tableName'", TextView.class);
    target.tableType = Utils.findRequiredViewAsType(source, R.id.tv_table_type, "field 'tableType'", TextView.class);
    target.llLocalBg = Utils.findRequiredViewAsType(source, R.id.ll_local_bg, "field 'llLocalBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableAdapter.OccupyHoldr target = this.target;
    // Setting target to null first makes any second unbind throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableName = null;
    target.tableType = null;
    target.llLocalBg = null;
  }
}
