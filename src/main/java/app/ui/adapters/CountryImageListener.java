package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.mimevo.wificalling.adapter.CountryListAdapter;

import f.d.a.m.u.r;

/**
 * Hides the row's loading spinner when an image is delivered.
 */
public class CountryImageListener implements f.d.a.q.e_2 {
    public final CountryListAdapter.MyViewHolder holder;

    /**
     * On failure the spinner is left unchanged.
     */
    @Override
    public boolean b(r e, Object model, f.d.a.q.j.h_2 target, boolean first) {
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
    public CountryImageListener(CountryListAdapter adapter, CountryListAdapter.MyViewHolder holder) {
        this.holder = holder;
    }
}
