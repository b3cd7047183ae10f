/*
 * Connects a PhoneFragment's view fields to the views of an inflated layout, and later disconnects
 * them. The constructor looks up each view by resource id under the given root and stores it,
 * checked against the expected class, in the matching fragment field. unbind later sets those same
 * fields to null. Build the binding only once the layout exists, and call unbind at most once per
 * binding, because a second call throws.
 */
package com.mimevo.wificalling.appData.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class PhoneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while it is bound; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public PhoneFragment target;

  /**
   * The source must be the root view that contains every id listed below. Each
   * findRequiredViewAsType call throws, with a message built from its quoted field description, if
   * the id is missing or the view has another class. A layout edit that removes or retypes one of
   * these views therefore fails here rather than later in the fragment.
   */
  public PhoneFragment_ViewBinding(PhoneFragment target, View source) {
    this.target = target;

    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.mLlOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'mLlOne'", LinearLayout.class);
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'mEtPhoneNum'", EditText.class);
    target.mIvCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIvCall'", ImageView.class);
    // The class argument is LinearLayout here and on the next two lines, whatever the field prefix
    // suggests. It must match both the fragment field's declared type and the view in the layout.
    target.mIvCallHistory = Utils.findRequiredViewAsType(source, R.id.iv_call_history, "field 'mIvCallHistory'", LinearLayout.class);
    target.mIvContact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'mIvContact'", LinearLayout.class);
    target.mIvCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'mIvCountry'", LinearLayout.class);
    target.mIvCountry1 = Utils.findRequiredViewAsType(source, R.id.iv_country1, "field 'mIvCountry1'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mLlCredits = Utils.findRequiredViewAsType(source, R.id.ll_credits, "field 'mLlCredits'", LinearLayout.class);
    target.mLlEight = Utils.findRequiredViewAsType(source, R.id.ll_eight, "field 'mLlEight'", LinearLayout.class);
    target.mLlFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'mLlFive'", LinearLayout.class);
    target.mLlFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'mLlFour'", LinearLayout.class);
    target.mLlNine = Utils.findRequiredViewAsType(source, R.id.ll_nine, "field 'mLlNine'", LinearLayout.class);
    target.mLlSeven = Utils.findRequiredViewAsType(source, R.id.ll_seven, "field 'mLlSeven'", LinearLayout.class);
    target.mLlSix = Utils.findRequiredViewAsType(source, R.id.ll_six, "field 'mLlSix'", LinearLayout.class);
    target.mLlThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'mLlThree'", LinearLayout.class);
    target.mLlTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'mLlTwo'", LinearLayout.class);
    target.mTvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'mTvCountryCode'", TextView.class);
    target.mTvJing = Utils.findRequiredViewAsType(source, R.id.tv_jing, "field 'mTvJing'", TextView.class);
    target.mTvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'mTvStar'", TextView.class);
    target.mTvTotalCredits = Utils.findRequiredViewAsType(source, R.id.tv_total_credits, "field 'mTvTotalCredits'", TextView.class);
    target.mTvZero = Utils.findRequiredViewAsType(source, R.id.tv_zero, "field 'mTvZero'", TextView.class);
    target.tx1 = Utils.findRequiredViewAsType(source, R.id.tx1, "field 'tx1'", TextView.class);
    target.tx2 = Utils.findRequiredViewAsType(source, R.id.tx2, "field 'tx2'", TextView.class);
    target.tx3 = Utils.findRequiredViewAsType(source, R.id.tx3, "field 'tx3'", TextView.class);
    target.tx4 = Utils.findRequiredViewAsType(source, R.id.tx4, "field 'tx4'", TextView.class);
    // When adding a view binding, add its null assignment to unbind too, so that both lists stay
    // the same.
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhoneFragment target = this.target;
    // Unbinding an already cleared binding is treated as a caller error, not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later unbind call reaches the check
    // above and throws.
    this.target = null;

    // Every field assigned in the constructor is set to null here, so the fragment keeps no
    // references into its released view hierarchy. Fragment code that reads these fields after
    // unbind gets null.
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.mLlOne = null;
    target.mEtPhoneNum = null;
    target.mIvCall = null;
    target.mIvCallHistory = null;
    target.mIvContact = null;
    target.mIvCountry = null;
    target.mIvCountry1 = null;
    target.mIvDelete = null;
    target.mLlCredits = null;
    target.mLlEight = null;
    target.mLlFive = null;
    target.mLlFour = null;
    target.mLlNine = null;
    target.mLlSeven = null;
    target.mLlSix = null;
    target.mLlThree = null;
    target.mLlTwo = null;
    target.mTvCountryCode = null;
    target.mTvJing = null;
    target.mTvStar = null;
    target.mTvTotalCredits = null;
    target.mTvZero = null;
    target.tx1 = null;
    target.tx2 = null;
    target.tx3 = null;
    target.tx4 = null;
    target.rlBanner = null;
  }
}
