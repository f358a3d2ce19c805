/*
 * Binds the seven views a ReserveHoldr uses from the item_reserve tree: four TextViews, two
 * LinearLayouts and an EasyFlipView. Unbind nulls all seven. ButterKnife.bind in the holder's
 * constructor builds this class by name, so every field is set before TableAdapter's
 * onBindViewHolder reads it.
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
import com.raldavel.phoneorder.view.EasyFlipView;

public class TableAdapter$ReserveHoldr_ViewBinding implements Unbinder {
  private TableAdapter.ReserveHoldr target;

  @UiThread
  public TableAdapter$ReserveHoldr_ViewBinding(TableAdapter.ReserveHoldr target, View source) {
    this.target = target;

    target.tableName = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tableName'", TextView.class);
    target.tableType = Utils.findRequiredViewAsType(source, R.id.tv_table_type, "field 'tableType'", TextView.class);
    // Time and phone come from the reserver-specific ids, not from tv_table_time as in
    // OriginalHolder.
    target.tableTime = Utils.findRequiredViewAsType(source, R.id.tv_table_reserver_time, "field 'tableTime'", TextView.class);
    target.tablephone = Utils.findRequiredViewAsType(source, R.id.tv_table_reserver_phone, "field 'tablephone'", TextView.class);
    target.llReserveOne = Utils.findRequiredViewAsType(source, R.id.ll_reserve_one, "field 'llReserveOne'", LinearLayout.class);
    target.llReserveTwo = Utils.findRequiredViewAsType(source, R.id.ll_reserve_two, "field 'llReserveTwo'", LinearLayout.class);
    // The view is looked up as EasyFlipView, so the view at easyFlipView2 must be that class or a
    // subclass of it.
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView2, "field 'easyFlipView'", EasyFlipView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableAdapter.ReserveHoldr target = this.target;
    // A repeated unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableName = null;
    target.tableType = null;
    target.tableTime = null;
    target.tablephone = null;
    target.llReserveOne = null;
    target.llReserveTwo = null;
    target.easyFlipView = null;
  }
}
