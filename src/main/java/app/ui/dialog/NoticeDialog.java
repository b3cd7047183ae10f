/*
 * Pages through announcements one at a time. The constructor shows page 1 of pageCount and the
 * first notice's content. The previous and next listeners move pageIndex, read content through
 * getNoticeContent and rewrite the position indicator. Outside taps do not close it; the close
 * image does.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import f.i.a.g.util.AppUtils;
import f.i.a.g.util.ToastUtils;
import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.model.bean.NoticeBean;

import java.util.List;

public class NoticeDialog extends Dialog {
    public ImageView closeButton;
    public TextView prevButton;
    public TextView nextButton;
    public TextView pageIndicator;
    public TextView messageView;
    /**
     * Comes from the caller and is not checked against notices. The list therefore needs at least
     * pageCount entries for every page the next button can reach.
     */
    public int pageCount;
    public int pageIndex = 0;
    public List<NoticeBean> notices = null;

    public NoticeDialog(@NonNull Context context, List<NoticeBean> items, int pageCount) {
        super(context);
        setContentView(R.layout.dialog_notice);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        notices = items;
        this.pageCount = pageCount;
        closeButton = findViewById(R.id.iv_close);
        messageView = findViewById(R.id.tv_msg);
        prevButton = findViewById(R.id.tv_pre);
        nextButton = findViewById(R.id.tv_next);
        pageIndicator = findViewById(R.id.tv_page);
        pageIndicator.setText("1/" + pageCount);

        String noticePage = getNoticeContent(pageIndex);
        if (!TextUtils.isEmpty(noticePage)) {
            messageView.setText(noticePage);
        } else {
            // An empty or null list, a null first notice, or empty content all lead here. The user
            // sees a toast, and the message view keeps its layout text.
            ToastUtils.showToast("No more announcements");
        }

        closeButton.setOnClickListener(new NoticeCloseListener(this));
        prevButton.setOnClickListener(new NoticePrevListener(this));
        nextButton.setOnClickListener(new NoticeNextListener(this));
    }

    /**
     * Returns the content at index, or an empty string when the list is empty or that entry is
     * null. For a non-empty list, index must be below its size.
     */
    public final String getNoticeContent(int index) {
        if (!AppUtils.isListEmpty(notices)) {
            NoticeBean notice = notices.get(index);
            if (notice != null) {
                return notice.getContent();
            }
        }

        return "";
    }
}
