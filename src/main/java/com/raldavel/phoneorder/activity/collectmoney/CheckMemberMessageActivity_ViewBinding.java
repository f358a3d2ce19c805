/*
 * Binds CheckMemberMessageActivity's sixteen view fields when ButterKnife.bind is called on the
 * activity: the back row, the pay button and fourteen text views. unbind clears them again. The
 * ids and field types used here must match the @BindView declarations in the activity.
 */
package com.raldavel.phoneorder.activity.collectmoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class CheckMemberMessageActivity_ViewBinding implements Unbinder {
  private CheckMemberMessageActivity target;

  @UiThread
  public CheckMemberMessageActivity_ViewBinding(CheckMemberMessageActivity target) {
    // Searches the whole decor view, so setContentView must run before binding, which the
    // activity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckMemberMessageActivity_ViewBinding(CheckMemberMessageActivity target, View source) {
    // Keeps the activity only so unbind can reach its fields; unbind drops this reference.
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has a
    // different class, and the field-name string appears in that error.
    target.llReturnCheckOutMemberMessage = Utils.findRequiredViewAsType(source, R.id.ll_return_check_out_member_message, "field 'llReturnCheckOutMemberMessage'", LinearLayout.class);
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
    target.tvCardIntegral = Utils.findRequiredViewAsType(source, R.id.tv_card_integral, "field 'tvCardIntegral'", TextView.class);
    target.btnPayOk = Utils.findRequiredViewAsType(source, R.id.btn_pay_ok, "field 'btnPayOk'", Button.class);
    target.tvMemberCardType = Utils.findRequiredViewAsType(source, R.id.tv_member_card_type, "field 'tvMemberCardType'", TextView.class);
    target.tvMemberCardNo = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tvMemberCardNo'", TextView.class);
    target.tvMemberCardName = Utils.findRequiredViewAsType(source, R.id.tv_member_card_name, "field 'tvMemberCardName'", TextView.class);
    target.tvMemberCardEndDate = Utils.findRequiredViewAsType(source, R.id.tv_member_card_end_date, "field 'tvMemberCardEndDate'", TextView.class);
    target.tvMemberCardBirthday = Utils.findRequiredViewAsType(source, R.id.tv_member_card_birthday, "field 'tvMemberCardBirthday'", TextView.class);
    target.tvMemberCardSex = Utils.findRequiredViewAsType(source, R.id.tv_member_card_sex, "field 'tvMemberCardSex'", TextView.class);
    target.tvMemberCardPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_card_phone, "field 'tvMemberCardPhone'", TextView.class);
    target.tvMemberCardRemark = Utils.findRequiredViewAsType(source, R.id.tv_member_card_remark, "field 'tvMemberCardRemark'", TextView.class);
    target.tvMemberCardAddress = Utils.findRequiredViewAsType(source, R.id.tv_member_card_address, "field 'tvMemberCardAddress'", TextView.class);
    target.tvMemberCardPerson = Utils.findRequiredViewAsType(source, R.id.tv_member_card_person, "field 'tvMemberCardPerson'", TextView.class);
    target.tvMemberCardIsMember = Utils.findRequiredViewAsType(source, R.id.tv_member_card_is_member, "field 'tvMemberCardIsMember'", TextView.class);
    target.tvMemberCardIsRecharge = Utils.findRequiredViewAsType(source, R.id.tv_member_card_is_recharge, "field 'tvMemberCardIsRecharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the null check and the resets use
    // one reference; a second call finds null and throws.
    CheckMemberMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets the activity's view fields read null, so code that runs after unbind must
    // not touch them.
    target.llReturnCheckOutMemberMessage = null;
    target.tvCardMoney = null;
    target.tvCardIntegral = null;
    target.btnPayOk = null;
    target.tvMemberCardType = null;
    target.tvMemberCardNo = null;
    target.tvMemberCardName = null;
    target.tvMemberCardEndDate = null;
    target.tvMemberCardBirthday = null;
    target.tvMemberCardSex = null;
    target.tvMemberCardPhone = null;
    target.tvMemberCardRemark = null;
    target.tvMemberCardAddress = null;
    target.tvMemberCardPerson = null;
    target.tvMemberCardIsMember = null;
    target.tvMemberCardIsRecharge = null;
  }
}
