package app.presenter.verify;

import f.i.a.g.util.ToastUtils;

public class VerifyResultHandler implements h.a.m.b {
    public final VerifyPresenter presenter;

    public VerifyResultHandler(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void b(Object rxEvent) {
        Boolean success = (Boolean) rxEvent;
        if (success) {
            presenter.view.onRefresh();
        } else {
            ToastUtils.show("Error");
        }
    }
}
