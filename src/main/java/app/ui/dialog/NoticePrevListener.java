package app.ui.dialog;

import android.view.View;

public class NoticePrevListener implements View.OnClickListener {
    public final NoticeDialog dialog;

    public NoticePrevListener(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Does nothing on the first page. The indicator is 1-based: pageIndex 2 with pageCount 5 shows
     * "3/5".
     */
    @Override
    public final void onClick(View view) {
        int current = dialog.pageIndex;
        if (current > 0) {
            int index = current - 1;
            dialog.pageIndex = index;
            dialog.messageView.setText(dialog.getNoticeContent(index));
            dialog.pageIndicator.setText(dialog.pageIndex + 1 + "/" + dialog.pageCount);
        }

    }
}
