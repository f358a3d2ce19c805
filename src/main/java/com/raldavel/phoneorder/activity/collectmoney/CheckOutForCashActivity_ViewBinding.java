/*
 * Binds a CheckOutForCashActivity to its cash keypad screen. The constructor stores the return
 * layout and five display views in activity fields. It also gives the return layout and 18 keypad
 * buttons a click listener that calls the activity's onViewClicked. Each of these 19 clickable
 * views is also kept in a field of this binding. unbind must run once: it nulls the activity's
 * fields, then detaches every listener and drops the kept views, so the views stop holding the
 * activity.
 */
package com.raldavel.phoneorder.activity.collectmoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.view.CustomListView;

public class CheckOutForCashActivity_ViewBinding implements Unbinder {
  private CheckOutForCashActivity target;

  /**
   * Each of these 19 View fields holds one view that got a click listener, so unbind can reach it
   * again. Only the return layout is also stored in an activity field.
   */
  private View view2131230928;

  private View view2131230762;

  private View view2131230770;

  private View view2131230768;

  private View view2131230759;

  private View view2131230758;

  private View view2131230765;

  private View view2131230755;

  private View view2131230764;

  private View view2131230756;

  private View view2131230760;

  private View view2131230766;

  private View view2131230772;

  private View view2131230761;

  private View view2131230771;

  private View view2131230763;

  private View view2131230767;

  private View view2131230769;

  private View view2131230757;

  @UiThread
  public CheckOutForCashActivity_ViewBinding(CheckOutForCashActivity target) {
    // Same decor-view lookup as the other bindings, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOutForCashActivity_ViewBinding(final CheckOutForCashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView checks only that the view exists, and castView then checks its class. The
    // message names both the field and the method, so a failure says which binding needed the
    // view.
    view = Utils.findRequiredView(source, R.id.ll_return_check_out, "field 'mLlReturnCheckOut' and method 'onViewClicked'");
    target.mLlReturnCheckOut = Utils.castView(view, R.id.ll_return_check_out, "field 'mLlReturnCheckOut'", LinearLayout.class);
    view2131230928 = view;
    // The debouncing listener ignores further clicks on any debouncing listener until the main
    // thread runs its reset, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured here, so this view keeps the activity
        // reachable until unbind clears the listener.
        target.onViewClicked(p0);
      }
    });
    // These five views get no listener; they are only handed to the activity to fill.
    target.tvCashCollectMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_collect_money, "field 'tvCashCollectMoney'", TextView.class);
    target.lvPayMethod = Utils.findRequiredViewAsType(source, R.id.lv_pay_method, "field 'lvPayMethod'", ListView.class);
    target.clPayMethod = Utils.findRequiredViewAsType(source, R.id.cl_pay_method, "field 'clPayMethod'", CustomListView.class);
    target.tvCashPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_pay_money, "field 'tvCashPayMoney'", TextView.class);
    target.tvCashPayBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_pay_back_money, "field 'tvCashPayBackMoney'", TextView.class);
    // From here on, each key is looked up only for its click and stored in no activity field. All
    // keys call the same onViewClicked, so only the id of the passed view tells them apart.
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_one, "method 'onViewClicked'");
    view2131230762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_two, "method 'onViewClicked'");
    view2131230770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_three, "method 'onViewClicked'");
    view2131230768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_four, "method 'onViewClicked'");
    view2131230759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_five, "method 'onViewClicked'");
    view2131230758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_six, "method 'onViewClicked'");
    view2131230765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of these blocks has no effect on behaviour, since each keeps its own field and
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_delete, "method 'onViewClicked'");
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_seven, "method 'onViewClicked'");
    view2131230764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_eight, "method 'onViewClicked'");
    view2131230756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_nine, "method 'onViewClicked'");
    view2131230760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_spot, "method 'onViewClicked'");
    view2131230766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_zero, "method 'onViewClicked'");
    view2131230772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ok key takes the same route as the digits; the activity decides what it does.
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_ok, "method 'onViewClicked'");
    view2131230761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_two_zero, "method 'onViewClicked'");
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_one_hundred, "method 'onViewClicked'");
    view2131230763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_ten, "method 'onViewClicked'");
    view2131230767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_twenty, "method 'onViewClicked'");
    view2131230769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_collect_fifty, "method 'onViewClicked'");
    view2131230757 = view;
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
    CheckOutForCashActivity target = this.target;
    // A second unbind throws here, before the view fields below are dereferenced as null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six views bound as activity fields are cleared on the activity; the 18 keys were
    // never stored there.
    target.mLlReturnCheckOut = null;
    target.tvCashCollectMoney = null;
    target.lvPayMethod = null;
    target.clPayMethod = null;
    target.tvCashPayMoney = null;
    target.tvCashPayBackMoney = null;

    // Detaching the listener drops the captured activity, and nulling the field drops the view
    // from this binding. Every view stored in the constructor needs such a pair; a view added
    // there without one would keep calling the activity after unbind.
    view2131230928.setOnClickListener(null);
    view2131230928 = null;
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
    view2131230768.setOnClickListener(null);
    view2131230768 = null;
    view2131230759.setOnClickListener(null);
    view2131230759 = null;
    view2131230758.setOnClickListener(null);
    view2131230758 = null;
    view2131230765.setOnClickListener(null);
    view2131230765 = null;
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131230764.setOnClickListener(null);
    view2131230764 = null;
    view2131230756.setOnClickListener(null);
    view2131230756 = null;
    view2131230760.setOnClickListener(null);
    view2131230760 = null;
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131230761.setOnClickListener(null);
    view2131230761 = null;
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131230763.setOnClickListener(null);
    view2131230763 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
    // Last pair; after it the binding holds neither the activity nor any view.
    view2131230757.setOnClickListener(null);
    view2131230757 = null;
  }
}
