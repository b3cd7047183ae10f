/*
 * Lists feedback questions with their replies, one ReplyBean per row, numbering the questions from
 * one. The holder looks up both text views when created, and onBindViewHolder writes the question
 * and answer text.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.model.bean.ReplyBean;

import java.util.List;

public class FeedbackReplyAdapter extends RecyclerView.Adapter {
    public List<ReplyBean> replies;
    public FeedbackReplyAdapter(List<ReplyBean> replies, Context context){
        this.replies = replies;
    }
    @Override
    public int getItemCount() {
        return replies != null ? replies.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeedbackReplyViewHolder viewHolder = (FeedbackReplyViewHolder) holder;
        ReplyBean bean = replies.get(position);
        // The number is the zero-based position plus one, so position 0 reads "Q1:" followed by
        // the content.
        viewHolder.questionView.setText("Q"+(position+1)+":"+bean.getContent());
        // A null reply would show as "answer:null", since string concatenation renders null that
        // way.
        viewHolder.answerView.setText("answer:"+bean.getReply());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FeedbackReplyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback_reply,viewGroup,false));
    }
    public static class FeedbackReplyViewHolder extends RecyclerView.ViewHolder{
        public TextView questionView;
        public TextView answerView;
        public FeedbackReplyViewHolder(View view) {
            super(view);
            questionView = view.findViewById(R.id.tv_question);
            answerView = view.findViewById(R.id.tv_answer);
        }
    }
}
