/*
 * Binds CheckMemberLoginActivity's five view fields when ButterKnife.bind is called on the
 * activity, and sets them back to null in unbind.
 */
package com.raldavel.phoneorder.activity.collectmoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class CheckMemberLoginActivity_ViewBinding implements Unbinder {
  private CheckMemberLoginActivity target;

  @UiThread
  public CheckMemberLoginActivity_ViewBinding(CheckMemberLoginActivity target) {
    // Searches the whole window's decor view, so the activity's content view must be set before
    // binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckMemberLoginActivity_ViewBinding(CheckMemberLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, and the
    // error message names the field from the description string.
    target.btnMemberNo = Utils.findRequiredViewAsType(source, R.id.btn_member_no, "field 'btnMemberNo'", Button.class);
    target.btnMemberPhoneNumber = Utils.findRequiredViewAsType(source, R.id.btn_member_phone_number, "field 'btnMemberPhoneNumber'", Button.class);
    target.llReturnCheckOutMemberLogin = Utils.findRequiredViewAsType(source, R.id.ll_return_check_out_member_login, "field 'llReturnCheckOutMemberLogin'", LinearLayout.class);
    target.editMemberNo = Utils.findRequiredViewAsType(source, R.id.edit_member_no, "field 'editMemberNo'", EditText.class);
    target.editMemberPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_member_phone_number, "field 'editMemberPhoneNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckMemberLoginActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMemberNo = null;
    target.btnMemberPhoneNumber = null;
    target.llReturnCheckOutMemberLogin = null;
    target.editMemberNo = null;
    target.editMemberPhoneNumber = null;
  }
}
