/*
 * Toggles a call-history row between showing and hiding its nested call list and title layout,
 * using the flag shared across the whole adapter.
 */
package app.ui.adapter;

import android.view.View;

public class ExpandClickListener implements View.OnClickListener {
    public final CallHistoryAdapter adapter;
    public final CallHistoryAdapter.CallHistoryViewHolder holder;

    public ExpandClickListener(CallHistoryAdapter adapter, CallHistoryAdapter.CallHistoryViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public final void onClick(View v) {
        // Visibility follows the flag's value before it flips: true shows both views and false
        // hides them.
        holder.detailList.setVisibility(adapter.expanded ? View.VISIBLE : View.GONE);
        holder.titleLayout.setVisibility(adapter.expanded ? View.VISIBLE : View.GONE);
        adapter.expanded = !adapter.expanded;
    }
}
