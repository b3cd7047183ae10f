/*
 * Moves the dialog one page back, rewriting the message and the indicator. On the first page,
 * where pageIndex is 0, the tap does nothing.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

public class NoticePrevListener implements View.OnClickListener {
    public final NoticeDialog dialog;

    public NoticePrevListener(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NoticeDialog noticeDialog = this.dialog;
        int current = noticeDialog.pageIndex;
        if (current > 0) {
            int index = current - 1;
            noticeDialog.pageIndex = index;
            TextView message = noticeDialog.messageView;
            String noticeContent = noticeDialog.getNoticeContent(index);
            message.setText(noticeContent);
            // The +1 turns the zero-based index into the page number shown. Example: going from
            // index 2 to 1 with pageCount 4 shows "2/4".
            noticeDialog.pageIndicator.setText(noticeDialog.pageIndex + 1 + "/" + noticeDialog.pageCount);
        }

    }
}
