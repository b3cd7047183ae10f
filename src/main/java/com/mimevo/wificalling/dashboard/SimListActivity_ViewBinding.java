/*
 * Binds SimListActivity's recycler view, country title and banner container under a root view, and
 * makes the back row finish the activity. Unbind nulls those three fields and removes the click
 * listener. The target field doubles as the bound flag: unbind clears it first and throws if
 * called again.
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

public class SimListActivity_ViewBinding implements Unbinder {
  public SimListActivity target;

  public View viewBack;

  public SimListActivity_ViewBinding(final SimListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from source or the view has a different type.
    target.countryRecyclerView = Utils.findRequiredViewAsType(source, R.id.sim_recyclerview, "field 'countryRecyclerView'", RecyclerView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'countryName'", TextView.class);
    target.bannerSim = Utils.findRequiredViewAsType(source, R.id.banner_sim, "field 'bannerSim'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClickBackIcon'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Finishes the captured activity directly when the debounced click fires.
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    SimListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryRecyclerView = null;
    target.countryName = null;
    target.bannerSim = null;

    // Removing the listener releases the activity that the anonymous class captured.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
