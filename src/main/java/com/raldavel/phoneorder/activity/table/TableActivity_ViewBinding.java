/*
 * Fills the seven @BindView fields of TableActivity by finding each required id under a root view
 * and checking its type, then sets them back to null on unbind. The bind call in TableActivity's
 * onCreate must run after setContentView, because the lookups need the inflated layout.
 */
package com.raldavel.phoneorder.activity.table;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

import org.angmarch.views.NiceSpinner;

public class TableActivity_ViewBinding implements Unbinder {
  private TableActivity target;

  @UiThread
  public TableActivity_ViewBinding(TableActivity target) {
    // The one-argument form uses the window's decor view as the root, so the lookups search the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableActivity_ViewBinding(TableActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view is of another type, and the message uses
    // the quoted field description.
    target.mTableRecyclerView = Utils.findRequiredViewAsType(source, R.id.table_recycler_view, "field 'mTableRecyclerView'", RecyclerView.class);
    target.mTvMainShopName = Utils.findRequiredViewAsType(source, R.id.tv_main_shop_name, "field 'mTvMainShopName'", TextView.class);
    target.mTvMainWaiterName = Utils.findRequiredViewAsType(source, R.id.tv_main_waiter_name, "field 'mTvMainWaiterName'", TextView.class);
    target.mIdRecyclerviewHorizontal = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal, "field 'mIdRecyclerviewHorizontal'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNiceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'mNiceSpinner'", NiceSpinner.class);
    target.mEtSearchTable = Utils.findRequiredViewAsType(source, R.id.et_search_table, "field 'mEtSearchTable'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTableRecyclerView = null;
    target.mTvMainShopName = null;
    target.mTvMainWaiterName = null;
    target.mIdRecyclerviewHorizontal = null;
    target.mSwipeRefreshLayout = null;
    target.mNiceSpinner = null;
    target.mEtSearchTable = null;
  }
}
