/*
 * Wires SettingActivity's views and click handlers. The constructor finds each required view in
 * the source tree, casts it, stores it in the activity's field, and attaches debouncing listeners
 * that forward clicks to set() or onViewClicked(). unbind() nulls those fields, removes the three
 * listeners and clears target, so calling it a second time throws IllegalStateException. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView
 * has inflated the layout.
 */
package com.raldavel.phoneorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.view.IPEditText;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, which marks the bindings as released.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind() can detach the click listener it installed on this view.
   */
  private View view2131230786;

  private View view2131230775;

  private View view2131230794;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so layout mismatches fail at bind time rather than later.
    target.mLlReturnSet = Utils.findRequiredViewAsType(source, R.id.ll_return_set, "field 'mLlReturnSet'", LinearLayout.class);
    target.mIptext = Utils.findRequiredViewAsType(source, R.id.iptext, "field 'mIptext'", IPEditText.class);
    target.mEditPort = Utils.findRequiredViewAsType(source, R.id.edit_port, "field 'mEditPort'", EditText.class);
    // Clickable buttons are first fetched as plain Views, so the same reference can be cast into
    // the field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_set_save, "field 'mBtnSetSave' and method 'set'");
    target.mBtnSetSave = Utils.castView(view, R.id.btn_set_save, "field 'mBtnSetSave'", Button.class);
    view2131230786 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a rapid double tap runs set() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set(p0);
      }
    });
    target.cbLoacalMoney = Utils.findRequiredViewAsType(source, R.id.cb_loacal_money, "field 'cbLoacalMoney'", CheckBox.class);
    target.cbLoacalAlipay = Utils.findRequiredViewAsType(source, R.id.cb_loacal_alipay, "field 'cbLoacalAlipay'", CheckBox.class);
    target.cbLoacalWechat = Utils.findRequiredViewAsType(source, R.id.cb_loacal_wechat, "field 'cbLoacalWechat'", CheckBox.class);
    target.cbLoacalMemeber = Utils.findRequiredViewAsType(source, R.id.cb_loacal_member, "field 'cbLoacalMemeber'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_download_data, "field 'btnDownloadData' and method 'onViewClicked'");
    target.btnDownloadData = Utils.castView(view, R.id.btn_download_data, "field 'btnDownloadData'", Button.class);
    view2131230775 = view;
    // Both this button and the update button forward to onViewClicked, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMachineNumber = Utils.findRequiredViewAsType(source, R.id.et_machine_number, "field 'etMachineNumber'", EditText.class);
    target.ln = Utils.findRequiredViewAsType(source, R.id.ln, "field 'ln'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_update_version, "field 'btnUpdateVersion' and method 'onViewClicked'");
    target.btnUpdateVersion = Utils.castView(view, R.id.btn_update_version, "field 'btnUpdateVersion'", Button.class);
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbWaiter = Utils.findRequiredViewAsType(source, R.id.rb_waiter, "field 'rbWaiter'", RadioButton.class);
    target.rbGuest = Utils.findRequiredViewAsType(source, R.id.rb_guest, "field 'rbGuest'", RadioButton.class);
    target.rgProcessingMethod = Utils.findRequiredViewAsType(source, R.id.rg_processing_method, "field 'rgProcessingMethod'", RadioGroup.class);
    target.etTableNo = Utils.findRequiredViewAsType(source, R.id.et_table_no, "field 'etTableNo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlReturnSet = null;
    target.mIptext = null;
    target.mEditPort = null;
    target.mBtnSetSave = null;
    target.cbLoacalMoney = null;
    target.cbLoacalAlipay = null;
    target.cbLoacalWechat = null;
    target.cbLoacalMemeber = null;
    target.btnDownloadData = null;
    target.etMachineNumber = null;
    target.ln = null;
    target.btnUpdateVersion = null;
    target.rbWaiter = null;
    target.rbGuest = null;
    target.rgProcessingMethod = null;
    target.etTableNo = null;

    // Removing the listeners means the views no longer hold a reference back to the released
    // activity.
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131230775.setOnClickListener(null);
    view2131230775 = null;
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
  }
}
