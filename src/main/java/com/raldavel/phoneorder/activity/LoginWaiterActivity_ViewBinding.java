/*
 * Binds LoginWaiterActivity's settings row, password field and version text by id, and fails if a
 * view is missing or has the wrong type. Clicks on the settings row go to set(). unbind clears
 * those references and the listener.
 */
package com.raldavel.phoneorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class LoginWaiterActivity_ViewBinding implements Unbinder {
  private LoginWaiterActivity target;

  private View view2131230914;

  @UiThread
  public LoginWaiterActivity_ViewBinding(LoginWaiterActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginWaiterActivity_ViewBinding(final LoginWaiterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_login_waiter_setting, "field 'mLlLoginWaiterSetting' and method 'set'");
    target.mLlLoginWaiterSetting = Utils.castView(view, R.id.ll_login_waiter_setting, "field 'mLlLoginWaiterSetting'", LinearLayout.class);
    // Kept so that unbind can remove the click listener.
    view2131230914 = view;
    // Filters out rapid repeat clicks before calling set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set(p0);
      }
    });
    target.mEtWaiterPassword = Utils.findRequiredViewAsType(source, R.id.et_waiter_password, "field 'mEtWaiterPassword'", EditText.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWaiterActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLoginWaiterSetting = null;
    target.mEtWaiterPassword = null;
    target.tvAppVersion = null;

    view2131230914.setOnClickListener(null);
    view2131230914 = null;
  }
}
