/*
 * Fills the ModelListAdapter row holder's image and spinner fields from the row view, and
 * ButterKnife.bind in the holder's constructor uses this class. A missing id, or a view of the
 * wrong type, makes findRequiredViewAsType fail with a message naming the field.
 */
package com.mimevo.wificalling.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mimevo.wificalling.R;

public class ModelListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ModelListAdapter.MyViewHolder target;

  public ModelListAdapter$MyViewHolder_ViewBinding(ModelListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    target.spinKitView = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKitView'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    ModelListAdapter.MyViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.spinKitView = null;
  }
}
