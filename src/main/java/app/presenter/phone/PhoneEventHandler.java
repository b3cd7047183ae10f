package app.presenter.phone;

import app.ui.rate.RateListener;

public class PhoneEventHandler implements h.a.m.b {
    public final PhonePresenter presenter;

    public PhoneEventHandler(PhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void b(Object rxEvent) {
        Integer event = (Integer) rxEvent;
        if (2 == event.intValue()) {
            ((RateListener) presenter.view).onRefresh();
        }
    }
}
