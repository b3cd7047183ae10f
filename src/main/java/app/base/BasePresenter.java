package app.base;

import f.i.a.g.util.SingletonHolder;
import app.util2.RealmHolder;

import java.util.Objects;

/**
 * Holds the attached view and all subscriptions. detachView releases both.
 */
public class BasePresenter<T extends BaseView> implements Presenter<T> {
    public h.a.k.a disposables;
    public T view;

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    // Subscribes the action to events of the given type from the shared stream
    public <U> void subscribe(Class<U> classType, h.a.m.b<U> action) {
        // Created on first use and shared with addDisposable.
        if (this.disposables == null) {
            this.disposables = new h.a.k.a();
        }
        h.a.k.a disposables = this.disposables;
        h.a.q.a subject = RealmHolder.subject;
        Objects.requireNonNull(subject);
        // Filters and casts by classType, so action receives only U values.
        h.a.n.b.a.f_2 typeFilter = new h.a.n.b.a.f_2<>(classType);
        h.a.n.e.a.b filtered = new h.a.n.e.a.b<>(subject, typeFilter);
        h.a.n.b.a.e_2 typeCast = new h.a.n.b.a.e_2<>(classType);
        h.a.b events = new h.a.n.e.a.e_2<>(filtered, typeCast).c(SingletonHolder.INSTANCE);
        h.a.m.b onError = h.a.n.b.a.d;
        h.a.m.a onComplete = h.a.n.b.a.b;
        h.a.n.e.a.d_2 onSubscribe = h.a.n.e.a.d_2.INSTANCE;
        h.a.n.h.c_2 subscriber = new h.a.n.h.c_2<>(action, onError, onComplete, onSubscribe);
        events.b(subscriber);
        // Registered so that detachView disposes it along with the others.
        disposables.c(subscriber);
    }

    public void addDisposable(h.a.k.b disposable) {
        if (this.disposables == null) {
            this.disposables = new h.a.k.a();
        }
        this.disposables.c(disposable);
    }

    public void detachView() {
        this.view = null;
        h.a.k.a disposables = this.disposables;
        if (disposables != null && !disposables.d) {
            // The set is swapped out under the lock and disposed outside it, so no lock is held
            // while disposing.
            h.a.n.j.g_2<h.a.k.b> toDispose;
            synchronized (disposables) {
                if (disposables.d) {
                    return;
                }
                toDispose = disposables.c;
                disposables.c = null;
            }
            disposables.d(toDispose);
        }
    }
}
