package app.ui.dialog;

import android.util.Log;

import com.mimevo.wificalling.appData.model.http.exception.ApiException;
import app.base.BaseView;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base subscriber that reports errors to a view and requests every item as soon as it subscribes.
 */
public abstract class BaseSubscriber implements o.c.b, h.a.k.b {
    public final AtomicReference<o.c.c_2> subscription = new AtomicReference<>();
    public final h.a.n.a.d_2 subscriptionArbiter = new h.a.n.a.d_2();
    public final AtomicLong requested = new AtomicLong();
    /**
     * May be null; then errors are neither shown nor logged.
     */
    public BaseView view;
    public boolean dismissOnError = true;

    public BaseSubscriber(BaseView view) {
        this.view = view;
    }

    /**
     * API errors are shown as a toast; other errors are only logged.
     */
    @Override
    public void d(Throwable t) {
        if (view != null) {
            if (t instanceof ApiException) {
                view.showToast(t.toString());
            } else if (t instanceof Exception) {
                Log.e("", "Data loading failed，Please check your internet connection");
            } else {
                Log.e("", "Network connection error");
            }
            // Set dismissOnError to false to keep the loading indicator after an error.
            if (dismissOnError)
                view.hideLoading();
        }
    }

    @Override
    public final void f() {
        if (h.a.n.i.b.b(subscription)) {
            subscriptionArbiter.f();
        }
    }

    @Override
    public final void i(o.c.c_2 s) {
        boolean subscribed;
        if (h.a.n.i.b.e(subscription, s)) {
            // An amount recorded before the subscription arrived is passed on now and reset to 0.
            long r = requested.getAndSet(0L);
            if (r != 0L) {
                s.c(r);
            }
            subscribed = true;
        } else {
            subscribed = false;
        }
        if (subscribed) {
            // request everything: directly if the subscription is set, otherwise record it for later
            o.c.c_2 current = subscription.get();
            if (current != null) {
                current.c(Long.MAX_VALUE);
            } else if (h.a.n.i.b.f(Long.MAX_VALUE)) {
                f.g.b.b.a.a(requested, Long.MAX_VALUE);
                o.c.c_2 late = subscription.get();
                if (late != null) {
                    long r = requested.getAndSet(0L);
                    if (r != 0L) {
                        late.c(r);
                    }
                }
            }
        }
    }

    @Override
    public void a() {
    }
}
