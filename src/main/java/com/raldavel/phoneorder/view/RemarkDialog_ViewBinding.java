/*
 * Wires a RemarkDialog to its layout: it looks up the remark grid, the remark text field and the
 * two text buttons, stores them in the dialog's fields, and sends clicks on both buttons to the
 * dialog's single onViewClicked handler. unbind reverses each step and may be called only once for
 * each binding.
 */
package com.raldavel.phoneorder.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class RemarkDialog_ViewBinding implements Unbinder {
  private RemarkDialog target;

  /**
   * Both clickable views are kept here so that unbind can detach their listeners after the
   * dialog's own fields have been cleared.
   */
  private View view2131231208;

  private View view2131231210;

  @UiThread
  public RemarkDialog_ViewBinding(RemarkDialog target) {
    // With no root given, views are searched from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkDialog_ViewBinding(final RemarkDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or has another view type, so a layout
    // mismatch fails at bind time rather than later as a null field.
    target.gvRemarkSelect = Utils.findRequiredViewAsType(source, R.id.gv_remark_select, "field 'gvRemarkSelect'", GridView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_remark_cancal, "field 'tvRemarkCancal' and method 'onViewClicked'");
    target.tvRemarkCancal = Utils.castView(view, R.id.tv_remark_cancal, "field 'tvRemarkCancal'", TextView.class);
    view2131231208 = view;
    // The butterknife debouncing listener drops further clicks until it is re-enabled on the main
    // looper, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share this handler, which has to tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remark_ok, "field 'tvRemarkOk' and method 'onViewClicked'");
    target.tvRemarkOk = Utils.castView(view, R.id.tv_remark_ok, "field 'tvRemarkOk'", TextView.class);
    view2131231210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkDialog target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvRemarkSelect = null;
    target.etRemark = null;
    target.tvRemarkCancal = null;
    target.tvRemarkOk = null;

    // The listeners hold the dialog, so detaching them lets the views stop referring to it.
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
  }
}
