/*
 * Presenter for RefreshListener views that adds nothing to BasePresenter.
 */
package app.presenter.verify;

import app.base.BasePresenter;
import app.base.Presenter;
import app.ui.refresh.RefreshListener;

public class VerifyPresenter extends BasePresenter<RefreshListener> implements Presenter<RefreshListener> {


}
