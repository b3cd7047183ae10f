package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.mimevo.wificalling.adapter.SimListAdapter;

import f.d.a.m.u.r;

/**
 * Hides the loading spinner whether the image loads or fails.
 */
public class SimListImageListener implements f.d.a.q.e_2 {
    public final SimListAdapter.MyViewHolder holder;

    /**
     * Failure also hides the spinner so it does not stay visible.
     */
    @Override
    public boolean b(r e, Object model, f.d.a.q.j.h_2 target, boolean first) {
        holder.spinKitView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean a(Object result, Object model, f.d.a.q.j.h_2 target, f.d.a.m.a dataSource, boolean first) {
        Drawable resource = (Drawable) result;
        holder.spinKitView.setVisibility(View.GONE);
        return false;
    }

    /**
     * The adapter argument is not kept; only the holder is stored.
     */
    public SimListImageListener(SimListAdapter adapter, SimListAdapter.MyViewHolder holder) {
        this.holder = holder;
    }
}
