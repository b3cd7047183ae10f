/*
 * Ends a VerifyPresenter refresh. A true event calls onRefreshDone on the view, and false shows an
 * "Error" toast.
 */
package app.presenter.verify;

import f.i.a.g.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class VerifyResultHandler implements Consumer<Object> {
    public final VerifyPresenter presenter;

    public VerifyResultHandler(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object rxEvent) {
        // A null event throws NullPointerException when unboxed, and a non-Boolean one throws
        // ClassCastException.
        Boolean success = (Boolean) rxEvent;
        if (success) {
            presenter.view.onRefreshDone();
        } else {
            ToastUtils.showToast("Error");
        }
    }
}
