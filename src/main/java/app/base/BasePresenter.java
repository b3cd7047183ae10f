package app.base;

import f.i.a.g.util.IoMainTransformer;
import app.util2.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Holds the attached view and all subscriptions. detachView releases both.
 */
public class BasePresenter<T extends BaseView> implements Presenter<T> {
    public CompositeDisposable disposables;
    public T view;

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    // Subscribes the action to events of the given type from the shared stream
    public <U> void subscribe(Class<U> classType, Consumer<U> action) {
        // Filters and casts by classType, so action receives only U values.
        // Registered so that detachView disposes it along with the others.
        addDisposable(RxBus.InstanceHolder.instance.processor.ofType(classType)
                .compose(IoMainTransformer.<U>io2main()).subscribe(action));
    }

    public void addDisposable(Disposable disposable) {
        // Created on first use and shared with subscribe.
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
        this.disposables.add(disposable);
    }

    public void addSubscribe(Disposable disposable) {
        addDisposable(disposable);
    }

    public void detachView() {
        this.view = null;
        if (disposables != null) {
            // Cleared, not disposed, so the presenter can be attached again.
            disposables.clear();
        }
    }
}
