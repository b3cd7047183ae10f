/*
 * Screen contract for a view whose only extra callback shows an empty state.
 */
package app.base.view.empty;

import app.base.BaseView;

public interface EmptyView extends BaseView {
    void showEmptyState();
}
