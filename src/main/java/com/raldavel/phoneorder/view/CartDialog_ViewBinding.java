/*
 * Binds the cart dialog's views to fields of a CartDialog and sends clicks on five of them to its
 * onViewClicked handlers; unbind undoes all of it. The constructor looks up each view by id and
 * throws as soon as a required view is missing or has the wrong type. It also keeps its own
 * reference to each clicked view, so unbind can detach the listeners after the dialog's fields are
 * cleared. unbind may run only once; a second call throws.
 */
package com.raldavel.phoneorder.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class CartDialog_ViewBinding implements Unbinder {
  private CartDialog target;

  private View view2131231077;

  private View view2131230788;

  private View view2131230790;

  private View view2131230789;

  private View view2131230885;

  @UiThread
  public CartDialog_ViewBinding(CartDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartDialog_ViewBinding(final CartDialog target, View source) {
    this.target = target;

    // A scratch holder for each view that gets a click listener; its value is copied into a view
    // field before the next lookup replaces it.
    View view;
    target.mCarRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_recycler_view, "field 'mCarRecyclerView'", RecyclerView.class);
    target.mTvBigFoodAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_big_food_all_price, "field 'mTvBigFoodAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_car, "field 'tvClearCar' and method 'onViewClicked'");
    target.tvClearCar = Utils.castView(view, R.id.tv_clear_car, "field 'tvClearCar'", TextView.class);
    view2131231077 = view;
    // The debouncing listener ignores any further click until the main thread has handled the
    // current one, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clear-cart click calls the no-argument onViewClicked, while the other four pass the
        // clicked view, so CartDialog must have both overloads.
        target.onViewClicked();
      }
    });
    target.mCartAllRl = Utils.findRequiredViewAsType(source, R.id.cart_all_rl, "field 'mCartAllRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_order, "field 'mBtnSubmitOrder' and method 'onViewClicked'");
    target.mBtnSubmitOrder = Utils.castView(view, R.id.btn_submit_order, "field 'mBtnSubmitOrder'", Button.class);
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The submit, timed-submit, remark and return clicks all share one handler, which tells
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_sleep_time_order, "field 'mBtnSubmitSleepTimeOrder' and method 'onViewClicked'");
    target.mBtnSubmitSleepTimeOrder = Utils.castView(view, R.id.btn_submit_sleep_time_order, "field 'mBtnSubmitSleepTimeOrder'", Button.class);
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_remark, "field 'btnSubmitRemark' and method 'onViewClicked'");
    target.btnSubmitRemark = Utils.castView(view, R.id.btn_submit_remark, "field 'btnSubmitRemark'", Button.class);
    view2131230789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCartRightRl = Utils.findRequiredViewAsType(source, R.id.cart_right_rl, "field 'mCartRightRl'", RelativeLayout.class);
    // The return image has no field on the dialog; this lookup only attaches its listener, and
    // view2131230885 is the only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onViewClicked'");
    view2131230885 = view;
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
    CartDialog target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be garbage-collected while the dialog object stays alive;
    // code that reads these fields after unbind gets null.
    target.mCarRecyclerView = null;
    target.mTvBigFoodAllPrice = null;
    target.tvClearCar = null;
    target.mCartAllRl = null;
    target.mBtnSubmitOrder = null;
    target.mBtnSubmitSleepTimeOrder = null;
    target.btnSubmitRemark = null;
    target.mCartRightRl = null;

    // Listeners are removed through the held references, because the matching dialog fields are
    // already null and the return image never had a field.
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
  }
}
