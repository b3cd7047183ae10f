/*
 * Fills the CountryListAdapter row holder's image, name and spinner fields from the row view;
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name. When
 * an id is missing or its view has another type, findRequiredViewAsType fails with a message
 * naming the field.
 */
package com.mimevo.wificalling.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mimevo.wificalling.R;

public class CountryListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public CountryListAdapter.MyViewHolder target;

  public CountryListAdapter$MyViewHolder_ViewBinding(CountryListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    target.countryNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'countryNameTextView'", TextView.class);
    target.spinKitView = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKitView'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    CountryListAdapter.MyViewHolder target = this.target;
    // target is nulled before the fields, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.countryNameTextView = null;
    target.spinKitView = null;
  }
}
