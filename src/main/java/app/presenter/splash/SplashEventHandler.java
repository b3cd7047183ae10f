package app.presenter.splash;

import app.ui.login.LoginListener;

public class SplashEventHandler implements h.a.m.b {
    public final SplashPresenter presenter;

    public SplashEventHandler(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void b(Object rxEvent) {
        Integer event = (Integer) rxEvent;
        if (5 == event.intValue()) {
            ((LoginListener) presenter.view).onRefresh();
        }
    }
}
