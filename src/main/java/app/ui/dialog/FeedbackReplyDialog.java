/*
 * Lists feedback replies in a full-width, centered dialog. The constructor stores the reply list
 * and gives the recycler view a vertical LinearLayoutManager. It then binds a FeedbackReplyAdapter
 * built from that list and makes the done view close the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FeedbackReplyAdapter;
import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.model.bean.ReplyBean;

import java.util.List;

public class FeedbackReplyDialog extends Dialog {
    public Context context;
    public TextView doneButton;
    public List<ReplyBean> replies;

    public FeedbackReplyDialog(@NonNull Context context, List<ReplyBean> items) {
        super(context);
        setContentView(R.layout.dialog_feedback_reply);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        // This is the only dialog here that lets an outside tap cancel it, so it can close without
        // the done view.
        setCanceledOnTouchOutside(true);
        this.context = context;
        replies = items;
        doneButton = findViewById(R.id.tv_done);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        FeedbackReplyAdapter adapter = new FeedbackReplyAdapter(replies, this.context);
        recyclerView.setAdapter(adapter);
        doneButton.setOnClickListener(new FeedbackReplyCloseListener(this));
    }
}
