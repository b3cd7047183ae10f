/*
 * Wires SimCardStepsActivity's view fields to views found by id under a given root, and makes the
 * back row finish the activity. The constructor fills fifteen fields on the target and keeps both
 * the target and the back view, because unbind reads them later. Unbind must come after
 * construction and only once: it sets target to null before clearing anything, so a second call
 * throws.
 */
package com.mimevo.wificalling.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class SimCardStepsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  public SimCardStepsActivity target;

  /**
   * Kept only so unbind can remove the click listener the constructor attached.
   */
  public View viewBack;

  public SimCardStepsActivity_ViewBinding(final SimCardStepsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // given class; the quoted text only names the field in that failure.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    // Fields cv1 to cv5 are bound to the LinearLayouts ll_1 to ll_5, in that order.
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'cv1'", LinearLayout.class);
    target.cv2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'cv2'", LinearLayout.class);
    target.cv3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'cv3'", LinearLayout.class);
    target.cv4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'cv4'", LinearLayout.class);
    target.cv5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'cv5'", LinearLayout.class);
    target.modelImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'modelImage'", ImageView.class);
    target.modelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'modelName'", TextView.class);
    target.bannerSimCardStep = Utils.findRequiredViewAsType(source, R.id.banner_simCard_step, "field 'bannerSimCardStep'", RelativeLayout.class);
    target.nativeSimCard = Utils.findRequiredViewAsType(source, R.id.native_sim_card, "field 'nativeSimCard'", RelativeLayout.class);
    target.spaceSimCard = Utils.findRequiredViewAsType(source, R.id.space_sim_card, "field 'spaceSimCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClickBackIcon'");
    viewBack = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one's handling
    // is released, so a quick double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls finish on the captured activity directly; no method on the activity runs.
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    SimCardStepsActivity target = this.target;
    // Guards against a second unbind, since target is the only record that binding happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a failure below leaves this binding marked as cleared.
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.cv1 = null;
    target.cv2 = null;
    target.cv3 = null;
    target.cv4 = null;
    target.cv5 = null;
    target.modelImage = null;
    target.modelName = null;
    target.bannerSimCardStep = null;
    target.nativeSimCard = null;
    target.spaceSimCard = null;

    // Removing the listener drops the anonymous class, which captured target in the constructor
    // and would otherwise keep the activity reachable from the view.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
