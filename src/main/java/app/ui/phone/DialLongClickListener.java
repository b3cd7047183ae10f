/*
 * Forwards a long press to PhoneFragment.onDeleteLongPress and returns its result; true tells
 * Android the press was consumed, so no click follows.
 */
package app.ui.phone;

import android.view.View;

import com.mimevo.wificalling.appData.ui.fragment.PhoneFragment;

public class DialLongClickListener implements View.OnLongClickListener {
    public final PhoneFragment fragment;

    public DialLongClickListener(PhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        return fragment.onDeleteLongPress();
    }
}
