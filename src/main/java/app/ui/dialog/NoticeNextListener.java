package app.ui.dialog;

import android.view.View;

public class NoticeNextListener implements View.OnClickListener {

    public final NoticeDialog dialog;

    public NoticeNextListener(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Stops at pageCount - 1. pageCount comes from the constructor, not the list, so it must not
     * exceed the list size.
     */
    @Override
    public final void onClick(View view) {
        int current = dialog.pageIndex;
        if (current < dialog.pageCount - 1) {
            int index = current + 1;
            dialog.pageIndex = index;
            dialog.messageView.setText(dialog.getNoticeContent(index));
            dialog.pageIndicator.setText((dialog.pageIndex + 1) + "/" + dialog.pageCount);
        }
    }
}
