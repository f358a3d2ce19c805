/*
 * Binds a CheckOutActivity to its screen. The two-argument constructor looks up eight views under
 * a root view and stores each one in an activity field, and unbind later sets the same eight
 * fields back to null. No click listeners are attached here, so the activity handles any events on
 * these views itself.
 */
package com.raldavel.phoneorder.activity.collectmoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class CheckOutActivity_ViewBinding implements Unbinder {
  private CheckOutActivity target;

  @UiThread
  public CheckOutActivity_ViewBinding(CheckOutActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set; otherwise the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOutActivity_ViewBinding(CheckOutActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent under source or the view is
    // of another class; the quoted text names the field in that message.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.mLlReturnCheckOut = Utils.findRequiredViewAsType(source, R.id.ll_return_check_out, "field 'mLlReturnCheckOut'", LinearLayout.class);
    target.mRgCheckOutPayMethod = Utils.findRequiredViewAsType(source, R.id.rg_check_out_pay_method, "field 'mRgCheckOutPayMethod'", RadioGroup.class);
    target.mRbMoneyPay = Utils.findRequiredViewAsType(source, R.id.rb_money_pay, "field 'mRbMoneyPay'", RadioButton.class);
    target.mRbWechatPay = Utils.findRequiredViewAsType(source, R.id.rb_wechat_pay, "field 'mRbWechatPay'", RadioButton.class);
    target.mRbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_ali_pay, "field 'mRbAliPay'", RadioButton.class);
    target.mTvCheckOutMoney = Utils.findRequiredViewAsType(source, R.id.tv_check_out_money, "field 'mTvCheckOutMoney'", TextView.class);
    target.rbMoneyMember = Utils.findRequiredViewAsType(source, R.id.rb_money_member, "field 'rbMoneyMember'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.mLlReturnCheckOut = null;
    target.mRgCheckOutPayMethod = null;
    target.mRbMoneyPay = null;
    target.mRbWechatPay = null;
    target.mRbAliPay = null;
    target.mTvCheckOutMoney = null;
    target.rbMoneyMember = null;
  }
}
