/*
 * Fills the SubModelAdapter row holder's name, image and spinner fields from the row view, and
 * ButterKnife.bind in the holder's constructor uses this class. A missing id, or a view of the
 * wrong type, makes findRequiredViewAsType fail with a message naming the field.
 */
package com.mimevo.wificalling.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mimevo.wificalling.R;

public class SubModelAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public SubModelAdapter.MyViewHolder target;

  public SubModelAdapter$MyViewHolder_ViewBinding(SubModelAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.modelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'modelName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    target.spinKitView = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKitView'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    SubModelAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws instead of running twice.
    this.target = null;

    target.modelName = null;
    target.imageView = null;
    target.spinKitView = null;
  }
}
