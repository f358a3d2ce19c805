/*
 * Binds the views of a RefoundFoodDialog from its layout, sends clicks on five of them to the
 * dialog's onViewClicked, and undoes all of it in unbind. The constructor assigns nine view fields
 * on the target and throws if a required id is missing or has the wrong type. It also keeps its
 * own references to the five clickable views so unbind can detach their listeners. unbind can
 * succeed once per binding; a second call throws because target has been cleared.
 */
package com.raldavel.phoneorder.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldavel.phoneorder.R;

public class RefoundFoodDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is what marks the binding as
   * released.
   */
  private RefoundFoodDialog target;

  /**
   * The clickable views are held here as well as on the target, because the sub and add buttons
   * have no target field and unbind still has to remove their listeners.
   */
  private View tvRefoundFoodNameCancalView;
  private View tvRefoundFoodNameOkView;
  private View tvRefoundClearView;
  private View btnSubFoodItemView;
  private View btnAddFoodItemView;

  @UiThread
  public RefoundFoodDialog_ViewBinding(RefoundFoodDialog target) {
    // Searches from the dialog window's decor view, so the layout ids are found only if
    // setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefoundFoodDialog_ViewBinding(final RefoundFoodDialog target, View source) {
    this.target = target;

    target.tvRefoundFoodName = Utils.findRequiredViewAsType(source, R.id.tv_refound_food_name, "field 'tvRefoundFoodName'", TextView.class);
    target.tvOrderFoodNum = Utils.findRequiredViewAsType(source, R.id.tv_order_food_num, "field 'tvOrderFoodNum'", TextView.class);
    target.tvOrderRefoundFoodNum = Utils.findRequiredViewAsType(source, R.id.tv_order_refound_food_num, "field 'tvOrderRefoundFoodNum'", TextView.class);
    target.etRefoundFoodRemark = Utils.findRequiredViewAsType(source, R.id.et_refound_food_remark, "field 'etRefoundFoodRemark'", EditText.class);
    // For click targets the view is looked up once and then cast. That single lookup serves both
    // the field and the listener, and the description string is what the thrown error names if the
    // id is absent.
    View view = Utils.findRequiredView(source, R.id.tv_refound_food_name_cancal, "field 'tvRefoundFoodNameCancal' and method 'onViewClicked'");
    target.tvRefoundFoodNameCancal = Utils.castView(view, R.id.tv_refound_food_name_cancal, "field 'tvRefoundFoodNameCancal'", TextView.class);
    tvRefoundFoodNameCancalView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread has
    // run the re-enable posted after the previous click, so a double tap does not call
    // onViewClicked twice; all five views share onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refound_food_name_ok, "field 'tvRefoundFoodNameOk' and method 'onViewClicked'");
    target.tvRefoundFoodNameOk = Utils.castView(view, R.id.tv_refound_food_name_ok, "field 'tvRefoundFoodNameOk'", TextView.class);
    tvRefoundFoodNameOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvRetreatReasonSelect = Utils.findRequiredViewAsType(source, R.id.gv_retreat_reason_select, "field 'gvRetreatReasonSelect'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_refound_clear, "field 'tvRefoundClear' and method 'onViewClicked'");
    target.tvRefoundClear = Utils.castView(view, R.id.tv_refound_clear, "field 'tvRefoundClear'", TextView.class);
    tvRefoundClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnCountFoodItem = Utils.findRequiredViewAsType(source, R.id.btn_count_food_item, "field 'btnCountFoodItem'", TextView.class);
    // Only a listener is bound here. The dialog has no field for this view, so this lookup is the
    // one place where a missing id would surface.
    view = Utils.findRequiredView(source, R.id.btn_sub_food_item, "method 'onViewClicked'");
    btnSubFoodItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_food_item, "method 'onViewClicked'");
    btnAddFoodItemView = view;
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
    RefoundFoodDialog target = this.target;
    // Clearing target right after this check means any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRefoundFoodName = null;
    target.tvOrderFoodNum = null;
    target.tvOrderRefoundFoodNum = null;
    target.etRefoundFoodRemark = null;
    target.tvRefoundFoodNameCancal = null;
    target.tvRefoundFoodNameOk = null;
    target.gvRetreatReasonSelect = null;
    target.tvRefoundClear = null;
    target.btnCountFoodItem = null;

    // Removing each listener drops the anonymous class's reference to the dialog, and nulling the
    // field releases the view itself.
    tvRefoundFoodNameCancalView.setOnClickListener(null);
    tvRefoundFoodNameCancalView = null;
    tvRefoundFoodNameOkView.setOnClickListener(null);
    tvRefoundFoodNameOkView = null;
    tvRefoundClearView.setOnClickListener(null);
    tvRefoundClearView = null;
    btnSubFoodItemView.setOnClickListener(null);
    btnSubFoodItemView = null;
    btnAddFoodItemView.setOnClickListener(null);
    btnAddFoodItemView = null;
  }
}
