/*
 * Dialog that inflates its guide layout in its constructor and gives its one wired button a click
 * listener holding this dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.mimevo.wificalling.R;

/**
 * One-time guide shown before the distribution screen; its button opens that screen.
 */
public class DistributionGuideDialog extends Dialog {

    public DistributionGuideDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_distri_guide);
        findViewById(R.id.tv_get_it).setOnClickListener(new DistributionGuideClickListener(this));
    }
}
