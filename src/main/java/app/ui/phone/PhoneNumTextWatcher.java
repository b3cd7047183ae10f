/*
 * After each edit of the fragment's number field, moves the cursor back to
 * fragment.cursorPosition, so the fragment decides where input continues. Changing the selection
 * does not edit the text, so this does not retrigger the watcher.
 */
package app.ui.phone;

import android.text.Editable;
import android.text.TextWatcher;

import com.mimevo.wificalling.appData.ui.fragment.PhoneFragment;

public class PhoneNumTextWatcher implements TextWatcher {
    public final PhoneFragment fragment;

    public PhoneNumTextWatcher(PhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field is skipped and its cursor is left alone.
        if (fragment.mEtPhoneNum.getText().toString().length() > 0) {
            // The bound check stops setSelection from throwing when the stored position is past
            // the end of the text, for example cursorPosition 5 after the text has shrunk to 3
            // characters.
            if (fragment.cursorPosition <= fragment.mEtPhoneNum.length()) {
                fragment.mEtPhoneNum.setSelection(fragment.cursorPosition);
            }
        }
    }
}
