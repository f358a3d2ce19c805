/*
 * Sets the two TextViews of a TableAdapter.TableHolder from its item_table view and nulls them on
 * unbind. ButterKnife.bind in the holder's constructor creates this class by name.
 */
package com.raldavel.phoneorder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class TableAdapter$TableHolder_ViewBinding implements Unbinder {
  private TableAdapter.TableHolder target;

  @UiThread
  public TableAdapter$TableHolder_ViewBinding(TableAdapter.TableHolder target, View source) {
    this.target = target;

    // Either lookup fails with the quoted field name if its id is absent from the layout.
    target.tableName = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tableName'", TextView.class);
    target.tableType = Utils.findRequiredViewAsType(source, R.id.tv_table_type, "field 'tableType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableAdapter.TableHolder target = this.target;
    // A second unbind throws because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableName = null;
    target.tableType = null;
  }
}
