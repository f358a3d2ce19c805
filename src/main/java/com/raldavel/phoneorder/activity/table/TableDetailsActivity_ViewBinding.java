/*
 * Connects TableDetailsActivity's annotated fields to the views under a root view and routes
 * clicks on the hurry, return and print buttons to its onViewClicked. Views are looked up once, in
 * the constructor. The three clickable views are also kept in fields so that unbind can remove
 * their listeners and clear every reference. A second unbind throws.
 */
package com.raldavel.phoneorder.activity.table;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class TableDetailsActivity_ViewBinding implements Unbinder {
  private TableDetailsActivity target;

  /**
   * Holds the hurry button so unbind can detach its listener; the next two fields do the same for
   * the return and print buttons.
   */
  private View view2131230777;

  private View view2131230776;

  private View view2131230784;

  @UiThread
  public TableDetailsActivity_ViewBinding(TableDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableDetailsActivity_ViewBinding(final TableDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; the text names the field for the error raised when the id is
    // missing or the view has another type.
    target.mLlReturnTableDetail = Utils.findRequiredViewAsType(source, R.id.ll_return_table_detail, "field 'mLlReturnTableDetail'", LinearLayout.class);
    target.mBtnTableDetailAddFood = Utils.findRequiredViewAsType(source, R.id.btn_table_detail_add_food, "field 'mBtnTableDetailAddFood'", Button.class);
    target.mBtnTableDetailCheckout = Utils.findRequiredViewAsType(source, R.id.btn_table_detail_checkout, "field 'mBtnTableDetailCheckout'", Button.class);
    target.mTvTableDetailTableNo = Utils.findRequiredViewAsType(source, R.id.tv_table_detail_table_no, "field 'mTvTableDetailTableNo'", TextView.class);
    target.mTvTableDetailAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_table_detail_all_money, "field 'mTvTableDetailAllMoney'", TextView.class);
    target.btnTableOrderCallUp = Utils.findRequiredViewAsType(source, R.id.btn_table_order_call_up, "field 'btnTableOrderCallUp'", Button.class);
    target.lvTableDetail = Utils.findRequiredViewAsType(source, R.id.lv_table_detail, "field 'lvTableDetail'", RecyclerView.class);
    target.tvTableAllNum = Utils.findRequiredViewAsType(source, R.id.tv_table_all_num, "field 'tvTableAllNum'", TextView.class);
    target.tvTableDetailRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_table_detail_real_money, "field 'tvTableDetailRealMoney'", TextView.class);
    // The hurry and return buttons are both fields and click targets, so the view is found first
    // and then cast into its field.
    view = Utils.findRequiredView(source, R.id.btn_food_detail_reminder, "field 'btnFoodDetailReminder' and method 'onViewClicked'");
    target.btnFoodDetailReminder = Utils.castView(view, R.id.btn_food_detail_reminder, "field 'btnFoodDetailReminder'", Button.class);
    view2131230777 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then passes the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_food_detail_refound, "field 'btnFoodDetailRefound' and method 'onViewClicked'");
    target.btnFoodDetailRefound = Utils.castView(view, R.id.btn_food_detail_refound, "field 'btnFoodDetailRefound'", Button.class);
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The print button has no field in the activity; only its listener is attached, and the view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_print_order, "method 'onViewClicked'");
    view2131230784 = view;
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
    TableDetailsActivity target = this.target;
    // target is cleared before the fields, so a second call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlReturnTableDetail = null;
    target.mBtnTableDetailAddFood = null;
    target.mBtnTableDetailCheckout = null;
    target.mTvTableDetailTableNo = null;
    target.mTvTableDetailAllMoney = null;
    target.btnTableOrderCallUp = null;
    target.lvTableDetail = null;
    target.tvTableAllNum = null;
    target.tvTableDetailRealMoney = null;
    target.btnFoodDetailReminder = null;
    target.btnFoodDetailRefound = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // click callbacks.
    view2131230777.setOnClickListener(null);
    view2131230777 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
  }
}
