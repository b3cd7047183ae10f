package app.presenter.root;

import app.base.view.empty.EmptyView;

public class ViewEventConsumer implements h.a.m.b {

    public final EventPresenter presenter;

    public ViewEventConsumer(EventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b(Object obj) {
        Integer integer = (Integer) obj;
        if (6 == integer) {
            ((EmptyView) presenter.view).showEmptyState();
        }
    }

}
