/*
 * Binds SubModelActivity's title, recycler view and banner container under a root view, and makes
 * the back row finish the activity. Unbind nulls those fields and detaches the click listener. The
 * target field is the bound flag: unbind clears it first and throws on a second call.
 */
package com.mimevo.wificalling.dashboard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class SubModelActivity_ViewBinding implements Unbinder {
  public SubModelActivity target;

  public View viewBack;

  public SubModelActivity_ViewBinding(final SubModelActivity target, View source) {
    this.target = target;

    View view;
    target.modelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'modelName'", TextView.class);
    target.subModelRecyclerView = Utils.findRequiredViewAsType(source, R.id.sub_model_recyclerview, "field 'subModelRecyclerView'", RecyclerView.class);
    target.bannerSubModel = Utils.findRequiredViewAsType(source, R.id.banner_sub_model, "field 'bannerSubModel'", RelativeLayout.class);
    // The text naming onClickBack only appears in the failure raised when rl_back is missing; the
    // click itself calls finish.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    SubModelActivity target = this.target;
    // Fails fast on a second unbind, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modelName = null;
    target.subModelRecyclerView = null;
    target.bannerSubModel = null;

    // Detaching the listener releases the activity that the anonymous class captured.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
