/*
 * Binds MainActivity's views the Butter Knife way: findRequiredViewAsType throws if iv_menu_gif,
 * fl_phone or main_content is absent or of the wrong type. main_content is only checked and is not
 * stored. unbind may run once, and a second call throws IllegalStateException.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.ivMenuGif = Utils.findRequiredViewAsType(source, R.id.iv_menu_gif, "field 'ivMenuGif'", ImageView.class);
        target.mFlPhone = Utils.findRequiredViewAsType(source, R.id.fl_phone, "field 'mFlPhone'", FrameLayout.class);
        Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mRlMainContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMenuGif = null;
    }
}
