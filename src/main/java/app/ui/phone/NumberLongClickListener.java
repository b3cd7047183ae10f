/*
 * Forwards a long press to PhoneFragment.onZeroLongPress and returns its result; true tells
 * Android the press was consumed.
 */
package app.ui.phone;

import android.view.View;

import com.mimevo.wificalling.appData.ui.fragment.PhoneFragment;

public class NumberLongClickListener implements View.OnLongClickListener {
    public final PhoneFragment fragment;

    public NumberLongClickListener(PhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        return fragment.onZeroLongPress();
    }
}
