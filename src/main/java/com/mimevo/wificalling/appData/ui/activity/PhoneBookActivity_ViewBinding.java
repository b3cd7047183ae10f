/*
 * Binds PhoneBookActivity's seven annotated views from the inflated layout. findRequiredViewAsType
 * throws with the field name when an id is missing or has the wrong type, so each of these views
 * must exist in activity_phone_book. unbind may run once: it drops the activity reference, throws
 * IllegalStateException on a second call, and sets every bound field except mDialog to null.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.widget.CustomEditText;

public class PhoneBookActivity_ViewBinding implements Unbinder {
  public PhoneBookActivity target;

  public PhoneBookActivity_ViewBinding(PhoneBookActivity target, View source) {
    this.target = target;

    target.mDialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'mDialog'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", CustomEditText.class);
    target.mRvPhoneBook = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvPhoneBook'", RecyclerView.class);
    target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'mTvChange'", TextView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", TextView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhoneBookActivity target = this.target;
    // A missing target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRvPhoneBook = null;
    target.mTvChange = null;
    target.mTvTypeName = null;
    target.noDataLin = null;
    target.rlBanner = null;
  }
}
