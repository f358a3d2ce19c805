/*
 * Binds a DownloadDataActivity to its two views, a progress bar and a message text, found under
 * the root view. unbind nulls the same two fields and throws if it is called twice. No listeners
 * are attached.
 */
package com.raldavel.phoneorder.activity.downloaddate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.raldavel.phoneorder.R;

public class DownloadDataActivity_ViewBinding implements Unbinder {
  private DownloadDataActivity target;

  @UiThread
  public DownloadDataActivity_ViewBinding(DownloadDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadDataActivity_ViewBinding(DownloadDataActivity target, View source) {
    this.target = target;

    // Both lookups throw when the id is missing or the class differs, so a layout without these
    // views fails at bind time rather than on first use.
    target.mNumberProgressBar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'mNumberProgressBar'", NumberProgressBar.class);
    target.tvDownloadMessage = Utils.findRequiredViewAsType(source, R.id.tv_download_message, "field 'tvDownloadMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumberProgressBar = null;
    target.tvDownloadMessage = null;
  }
}
