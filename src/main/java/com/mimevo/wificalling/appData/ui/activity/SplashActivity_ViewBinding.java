/*
 * Connects SplashActivity to its layout: the constructor looks up the required allowPermission
 * TextView and assigns it, and unbind clears that field. Calling unbind a second time throws,
 * because the target reference is cleared on the first call.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.allowPermission = Utils.findRequiredViewAsType(source, R.id.allowPermission, "field 'allowPermission'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allowPermission = null;
  }
}
