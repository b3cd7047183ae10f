/*
 * Base RxJava subscriber that sends stream errors to a BaseView. API errors become a toast, other
 * throwables are only logged, and the view's loading indicator is hidden unless dismissOnError is
 * cleared. Completion does nothing, and subclasses supply onNext.
 */
package app.ui.dialog;

import android.util.Log;

import com.mimevo.wificalling.appData.model.http.exception.ApiException;
import app.base.BaseView;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class BaseSubscriber<T> extends ResourceSubscriber<T> {
    public BaseView view;
    /**
     * A subclass clears this to keep the loading indicator up after an error.
     */
    public boolean dismissOnError = true;

    public BaseSubscriber(BaseView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable t) {
        // With a null view, errors are dropped without any toast or log.
        if (view != null) {
            if (t instanceof ApiException) {
                view.showToast(t.toString());
            } else if (t instanceof Exception) {
                Log.e("", "Data loading failed，Please check your internet connection");
            } else {
                Log.e("", "Network connection error");
            }
            if (dismissOnError)
                view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
    }
}
