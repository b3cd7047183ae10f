/*
 * Glide request listener for a model row image that hides the row's loading spinner once the image
 * is ready.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.mimevo.wificalling.adapter.ModelListAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ModelImageListener implements RequestListener<Drawable> {
    public final ModelListAdapter.MyViewHolder holder;

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean first) {
        // On failure the spinner stays visible; returning false lets Glide go on to update the
        // target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable result, Object model, Target<Drawable> target, DataSource dataSource, boolean first) {
        holder.spinKitView.setVisibility(View.GONE);
        // Returning false leaves it to Glide to set the drawable on the target.
        return false;
    }

    public ModelImageListener(ModelListAdapter adapter, ModelListAdapter.MyViewHolder holder) {
        this.holder = holder;
    }
}
