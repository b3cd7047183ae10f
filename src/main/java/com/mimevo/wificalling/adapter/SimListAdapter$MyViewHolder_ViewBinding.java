/*
 * Fills the SimListAdapter row holder's name, spinner and image fields from the row view, and
 * ButterKnife.bind in the holder's constructor uses this class. A missing id, or a view of another
 * type, makes findRequiredViewAsType fail with a message naming the field.
 */
package com.mimevo.wificalling.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mimevo.wificalling.R;

public class SimListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public SimListAdapter.MyViewHolder target;

  public SimListAdapter$MyViewHolder_ViewBinding(SimListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.simName = Utils.findRequiredViewAsType(source, R.id.tv_sim_name, "field 'simName'", TextView.class);
    target.spinKitView = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKitView'", SpinKitView.class);
    // Here iv_image feeds the field simImage, where the other row holders use imageView.
    target.simImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'simImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SimListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind one-shot; a repeat call throws.
    this.target = null;

    target.simName = null;
    target.spinKitView = null;
    target.simImage = null;
  }
}
