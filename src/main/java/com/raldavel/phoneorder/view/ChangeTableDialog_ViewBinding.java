/*
 * Binds ChangeTableDialog's seven annotated view fields to views found by id in the source view.
 * It uses ButterKnife's findRequiredViewAsType, which throws if a view is missing or has the wrong
 * type. unbind sets those fields to null and clears the target. Calling unbind a second time
 * throws IllegalStateException.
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

public class ChangeTableDialog_ViewBinding implements Unbinder {
  private ChangeTableDialog target;

  @UiThread
  public ChangeTableDialog_ViewBinding(ChangeTableDialog target) {
    // This looks up views from the window's decor view, so it must run after the dialog's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeTableDialog_ViewBinding(ChangeTableDialog target, View source) {
    this.target = target;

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
    ChangeTableDialog target = this.target;
    // Clearing target first means a repeated unbind is detected here instead of nulling the fields
    // twice.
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
