/*
 * Moves the dialog one page forward unless it is on the last page, showing that notice and
 * updating the indicator.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

public class NoticeNextListener implements View.OnClickListener {

    public final NoticeDialog dialog;

    public NoticeNextListener(NoticeDialog NoticeDialog) {
        dialog = NoticeDialog;
    }

    @Override
    public final void onClick(View view) {
        NoticeDialog dialog = this.dialog;
        int szLen = dialog.pageIndex;
        // Example: with pageCount 3 and pageIndex 1, index becomes 2 and the indicator reads
        // "3/3". At pageIndex 2 the check fails and the tap does nothing.
        if (szLen < dialog.pageCount - 1) {
            int index = szLen + 1;
            dialog.pageIndex = index;
            TextView message = dialog.messageView;
            String noticeContent = dialog.getNoticeContent(index);
            message.setText(noticeContent);
            dialog.pageIndicator.setText((dialog.pageIndex + 1) + "/" + dialog.pageCount);
        }
    }
}
