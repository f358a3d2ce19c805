/*
 * Fills OpenTableDialog's text-view fields by looking up each id inside a source view and casting
 * it to TextView. unbind clears those same fields. No click listeners are set here, because the
 * dialog registers itself as the listener in onCreate. The one-argument form searches the dialog
 * window's decor view. unbind may run only once, and a null target marks a cleared binding.
 */
package com.raldavel.phoneorder.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class OpenTableDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; unbind nulls it so a repeated unbind can be detected.
   */
  private OpenTableDialog target;

  @UiThread
  public OpenTableDialog_ViewBinding(OpenTableDialog target) {
    // The decor view is searched, so the dialog's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenTableDialog_ViewBinding(OpenTableDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not a TextView, naming
    // the field in the message.
    target.mTvOpenTableName = Utils.findRequiredViewAsType(source, R.id.tv_open_table_name, "field 'mTvOpenTableName'", TextView.class);
    target.mTvOpenTableWaiterName = Utils.findRequiredViewAsType(source, R.id.tv_open_table_waiter_name, "field 'mTvOpenTableWaiterName'", TextView.class);
    target.mTvOpenTableWaiterNo = Utils.findRequiredViewAsType(source, R.id.tv_open_table_waiter_no, "field 'mTvOpenTableWaiterNo'", TextView.class);
    target.mTvOpenTableSubPerson = Utils.findRequiredViewAsType(source, R.id.tv_open_table_sub_person, "field 'mTvOpenTableSubPerson'", TextView.class);
    target.mTvOpenTablePerson = Utils.findRequiredViewAsType(source, R.id.tv_open_table_person, "field 'mTvOpenTablePerson'", TextView.class);
    target.mTvOpenTableAddPerson = Utils.findRequiredViewAsType(source, R.id.tv_open_table_add_person, "field 'mTvOpenTableAddPerson'", TextView.class);
    target.mTvOpenTableCancal = Utils.findRequiredViewAsType(source, R.id.tv_open_table_cancal, "field 'mTvOpenTableCancal'", TextView.class);
    target.mTvOpenTableOk = Utils.findRequiredViewAsType(source, R.id.tv_open_table_ok, "field 'mTvOpenTableOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenTableDialog target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOpenTableName = null;
    target.mTvOpenTableWaiterName = null;
    target.mTvOpenTableWaiterNo = null;
    target.mTvOpenTableSubPerson = null;
    target.mTvOpenTablePerson = null;
    target.mTvOpenTableAddPerson = null;
    target.mTvOpenTableCancal = null;
    target.mTvOpenTableOk = null;
  }
}
