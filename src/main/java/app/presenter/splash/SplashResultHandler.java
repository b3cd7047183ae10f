/*
 * Forwards a Boolean event to setLoading on the presenter's LoginListener view. A wrong event
 * type, a null view or any failure inside the callback is printed and swallowed.
 */
package app.presenter.splash;

import app.ui.login.LoginListener;
import io.reactivex.functions.Consumer;

public class SplashResultHandler implements Consumer<Object> {
    public final SplashPresenter presenter;

    public SplashResultHandler(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object rxEvent) {
        try{
            ((LoginListener) presenter.view).setLoading((Boolean)rxEvent);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
