/*
 * Turns integer events into view callbacks for PhonePresenter. An event of 2 calls onRateDone on
 * the presenter's view, and every other value is ignored.
 */
package app.presenter.phone;

import app.ui.rate.RateListener;
import io.reactivex.functions.Consumer;

public class PhoneEventHandler implements Consumer<Object> {
    public final PhonePresenter presenter;

    public PhoneEventHandler(PhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object rxEvent) {
        // A non-Integer event throws ClassCastException here, and a null one fails on intValue.
        Integer event = (Integer) rxEvent;
        if (2 == event.intValue()) {
            ((RateListener) presenter.view).onRateDone();
        }
    }
}
