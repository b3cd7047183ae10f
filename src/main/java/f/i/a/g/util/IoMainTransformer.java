/*
 * Applied with compose, it moves a Flowable's subscription and upstream work onto the io pool and
 * delivers the results on the main thread.
 */
package f.i.a.g.util;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * Single shared instance; the class has no fields of its own.
 * Runs the upstream on the io scheduler and delivers on the main thread.
 */
public final class IoMainTransformer<T> implements FlowableTransformer<T, T> {
    public static final IoMainTransformer INSTANCE = new IoMainTransformer();

    /** INSTANCE typed for the caller's stream, so compose keeps the element type. */
    @SuppressWarnings("unchecked")
    public static <T> IoMainTransformer<T> io2main() {
        return INSTANCE;
    }

    /**
     * subscribeOn acts wherever it sits in the chain, but observeOn moves only the signals below
     * it, so everything composed after this runs on the main thread.
     */
    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
