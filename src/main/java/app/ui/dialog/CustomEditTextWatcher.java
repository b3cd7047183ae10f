/*
 * TextWatcher whose only work is asking its CustomEditText to refresh its compound drawables after
 * each change; the before and after hooks are empty.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.mimevo.wificalling.appData.widget.CustomEditText;

/**
 * Keeps the clear icon of a CustomEditText in step with its text.
 */
public class CustomEditTextWatcher implements TextWatcher {
    public final CustomEditText editText;

    public CustomEditTextWatcher(CustomEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for programmatic setText as well as typing, so the icon follows any text change.
        editText.updateCompoundDrawables();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
