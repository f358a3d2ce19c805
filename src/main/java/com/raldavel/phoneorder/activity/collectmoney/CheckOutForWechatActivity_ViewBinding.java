/*
 * Binds a CheckOutForWechatActivity to its checkout screen. It stores ten views in the activity's
 * fields and sends cancel and ok clicks to onViewClicked. That method cancels the payment on
 * cancel; on ok it either warns that the received amount is too low or sends the payment. The
 * return layout and the money buttons get their listeners in the activity's onCreate, so this
 * binding neither sets nor clears those listeners.
 */
package com.raldavel.phoneorder.activity.collectmoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

/**
 * Binds the views of CheckOutForWechatActivity and sends cancel and ok clicks to its onViewClicked.
 */
public class CheckOutForWechatActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind relies on this.
   */
  private CheckOutForWechatActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View view2131231070;

  /**
   * Holds the ok view so unbind can detach its listener.
   */
  private View view2131231074;

  @UiThread
  public CheckOutForWechatActivity_ViewBinding(CheckOutForWechatActivity target) {
    // Looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Eight views are bound as fields only; the cancel and ok views get both a field and a listener.
   */
  @UiThread
  public CheckOutForWechatActivity_ViewBinding(final CheckOutForWechatActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails if a view is missing or has another type.
    target.mLlReturnCheckOut = Utils.findRequiredViewAsType(source, R.id.ll_return_check_out, "field 'mLlReturnCheckOut'", LinearLayout.class);
    target.mTvCheckOutMoney = Utils.findRequiredViewAsType(source, R.id.tv_check_out_money, "field 'mTvCheckOutMoney'", TextView.class);
    target.etPayMoney = Utils.findRequiredViewAsType(source, R.id.et_pay_money, "field 'etPayMoney'", EditText.class);
    target.tvPayBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_back_money, "field 'tvPayBackMoney'", TextView.class);
    target.rbCollectTen = Utils.findRequiredViewAsType(source, R.id.rb_collect_ten, "field 'rbCollectTen'", RadioButton.class);
    target.rbCollectFifty = Utils.findRequiredViewAsType(source, R.id.rb_collect_fifty, "field 'rbCollectFifty'", RadioButton.class);
    target.rbCollectOneHundred = Utils.findRequiredViewAsType(source, R.id.rb_collect_one_hundred, "field 'rbCollectOneHundred'", RadioButton.class);
    target.rgMoneySelect = Utils.findRequiredViewAsType(source, R.id.rg_money_select, "field 'rgMoneySelect'", RadioGroup.class);
    // The lookup and the cast are split so the raw view can also take the listener; the message
    // names both uses for a failure report.
    view = Utils.findRequiredView(source, R.id.tv_change_table_cancal, "field 'tvChangeTableCancal' and method 'onViewClicked'");
    target.tvChangeTableCancal = Utils.castView(view, R.id.tv_change_table_cancal, "field 'tvChangeTableCancal'", TextView.class);
    view2131231070 = view;
    // The debouncing listener drops a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_table_ok, "field 'tvChangeTableOk' and method 'onViewClicked'");
    target.tvChangeTableOk = Utils.castView(view, R.id.tv_change_table_ok, "field 'tvChangeTableOk'", TextView.class);
    view2131231074 = view;
    // The ok click reaches the same onViewClicked, which branches on the view's id.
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
    CheckOutForWechatActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners; listeners that onCreate set on the return layout
    // and the money buttons stay on those views.
    target.mLlReturnCheckOut = null;
    target.mTvCheckOutMoney = null;
    target.etPayMoney = null;
    target.tvPayBackMoney = null;
    target.rbCollectTen = null;
    target.rbCollectFifty = null;
    target.rbCollectOneHundred = null;
    target.rgMoneySelect = null;
    target.tvChangeTableCancal = null;
    target.tvChangeTableOk = null;

    // Listeners are cleared so the views stop referencing the activity.
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
  }
}
