/*
 * Fills an OriginalHolder's name, type and time TextViews from the item_original view tree, and
 * nulls them on unbind so the holder lets go of its views. ButterKnife.bind calls this constructor
 * after finding the class by name.
 */
package com.raldavel.phoneorder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class TableAdapter$OriginalHolder_ViewBinding implements Unbinder {
  private TableAdapter.OriginalHolder target;

  @UiThread
  public TableAdapter$OriginalHolder_ViewBinding(TableAdapter.OriginalHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here, and the message names the field.
    target.tableName = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tableName'", TextView.class);
    target.tableType = Utils.findRequiredViewAsType(source, R.id.tv_table_type, "field 'tableType'", TextView.class);
    target.tableTime = Utils.findRequiredViewAsType(source, R.id.tv_table_time, "field 'tableTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableAdapter.OriginalHolder target = this.target;
    // Unbind works only once; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableName = null;
    target.tableType = null;
    target.tableTime = null;
  }
}
