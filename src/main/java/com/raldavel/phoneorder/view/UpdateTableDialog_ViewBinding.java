/*
 * Wires UpdateTableDialog's view fields for ButterKnife. The constructors look up each bound id in
 * a view tree and assign the view to its matching field, and unbind releases them again.
 */
package com.raldavel.phoneorder.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class UpdateTableDialog_ViewBinding implements Unbinder {
  private UpdateTableDialog target;

  @UiThread
  public UpdateTableDialog_ViewBinding(UpdateTableDialog target) {
    // With no explicit source, the dialog window's decor view is searched, so the dialog's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateTableDialog_ViewBinding(UpdateTableDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type, so a layout change breaks binding at once instead of leaving a null
    // field.
    target.mTvChangeTableNoNow = Utils.findRequiredViewAsType(source, R.id.tv_change_table_no_now, "field 'mTvChangeTableNoNow'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mTvChangeTableNoLast = Utils.findRequiredViewAsType(source, R.id.tv_change_table_no_last, "field 'mTvChangeTableNoLast'", TextView.class);
    target.mRyKeyboard = Utils.findRequiredViewAsType(source, R.id.ry_keyboard, "field 'mRyKeyboard'", RecyclerView.class);
    target.mTvChangeTableCancal = Utils.findRequiredViewAsType(source, R.id.tv_change_table_cancal, "field 'mTvChangeTableCancal'", TextView.class);
    target.mTvChangeTableOk = Utils.findRequiredViewAsType(source, R.id.tv_change_table_ok, "field 'mTvChangeTableOk'", TextView.class);
    target.mTvChangeTableName = Utils.findRequiredViewAsType(source, R.id.tv_change_table_name, "field 'mTvChangeTableName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateTableDialog target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call fails this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChangeTableNoNow = null;
    target.mTextView = null;
    target.mTvChangeTableNoLast = null;
    target.mRyKeyboard = null;
    target.mTvChangeTableCancal = null;
    target.mTvChangeTableOk = null;
    target.mTvChangeTableName = null;
  }
}
