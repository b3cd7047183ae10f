package app.presenter.splash;

import app.ui.login.LoginListener;

public class SplashResultHandler implements h.a.m.b {
    public final SplashPresenter presenter;

    public SplashResultHandler(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void b(Object rxEvent) {
        try{
            ((LoginListener) presenter.view).onLoadResult((Boolean)rxEvent);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
