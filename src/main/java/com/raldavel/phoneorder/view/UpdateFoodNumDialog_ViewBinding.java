/*
 * Binds UpdateFoodNumDialog's two action views and its quantity input by id, sends clicks on both
 * action views to the dialog's onViewClicked, and releases all of them in unbind. The lookups
 * throw if an id is missing or a view has the wrong type, so the layout must contain all three
 * views. unbind clears the dialog's fields and detaches both listeners, and it can succeed only
 * once.
 */
package com.raldavel.phoneorder.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class UpdateFoodNumDialog_ViewBinding implements Unbinder {
  private UpdateFoodNumDialog target;

  private View tvRemarkCancalView;
  private View tvRemarkOkView;

  @UiThread
  public UpdateFoodNumDialog_ViewBinding(UpdateFoodNumDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateFoodNumDialog_ViewBinding(final UpdateFoodNumDialog target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.tv_remark_cancal, "field 'tvRemarkCancal' and method 'onViewClicked'");
    target.tvRemarkCancal = Utils.castView(view, R.id.tv_remark_cancal, "field 'tvRemarkCancal'", TextView.class);
    tvRemarkCancalView = view;
    // The debounced listener delivers a quick double tap on cancel or ok only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remark_ok, "field 'tvRemarkOk' and method 'onViewClicked'");
    target.tvRemarkOk = Utils.castView(view, R.id.tv_remark_ok, "field 'tvRemarkOk'", TextView.class);
    tvRemarkOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUpdateFoodNum = Utils.findRequiredViewAsType(source, R.id.et_update_food_num, "field 'etUpdateFoodNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateFoodNumDialog target = this.target;
    // target is set to null right after this check, so a repeated unbind fails here instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemarkCancal = null;
    target.tvRemarkOk = null;
    target.etUpdateFoodNum = null;

    tvRemarkCancalView.setOnClickListener(null);
    tvRemarkCancalView = null;
    tvRemarkOkView.setOnClickListener(null);
    tvRemarkOkView = null;
  }
}
