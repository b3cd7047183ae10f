/*
 * Consumer attached by SplashPresenter. It calls onLoginComplete on the presenter's LoginListener
 * view when an event equals 5 and ignores every other integer.
 */
package app.presenter.splash;

import app.ui.login.LoginListener;
import io.reactivex.functions.Consumer;

public class SplashEventHandler implements Consumer<Object> {
    public final SplashPresenter presenter;

    public SplashEventHandler(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object rxEvent) {
        Integer event = (Integer) rxEvent;
        if (5 == event.intValue()) {
            ((LoginListener) presenter.view).onLoginComplete();
        }
    }
}
