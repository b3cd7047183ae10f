/*
 * Glide request listener for a sub-model row image that hides the row's loading spinner whether
 * the load succeeds or fails.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.mimevo.wificalling.adapter.SubModelAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class SubModelImageListener implements RequestListener<Drawable> {
    public final SubModelAdapter.MyViewHolder holder;

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean first) {
        // Hiding on failure too keeps the spinner from staying up; returning false lets Glide
        // handle the failure as usual.
        holder.spinKitView.setVisibility( View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable result, Object model, Target<Drawable> target, DataSource dataSource, boolean first) {
        // Returning false leaves it to Glide to set the drawable on the target.
        holder.spinKitView.setVisibility(View.GONE);
        return false;
    }

    public SubModelImageListener(SubModelAdapter adapter, SubModelAdapter.MyViewHolder holder) {
        this.holder = holder;
    }
}
