/*
 * Consumer registered by EventPresenter for Integer events; code 6 makes the attached EmptyView
 * show its empty state, and every other code is ignored.
 */
package app.presenter.root;

import app.base.view.empty.EmptyView;
import io.reactivex.functions.Consumer;

public class ViewEventConsumer implements Consumer<Object> {

    public final EventPresenter presenter;

    public ViewEventConsumer(EventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        Integer integer = (Integer) obj;
        if (6 == integer) {
            ((EmptyView) presenter.view).showEmptyState();
        }
    }

}
