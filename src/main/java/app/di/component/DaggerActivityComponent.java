/*
 * Activity component set up from a Builder carrying an ActivityModule and a DataComponent, the
 * latter copied into the inherited appComponent field.
 */
package app.di.component;

import app.di.module.ActivityModule;
import app.di.module.ActivityProvider;

import dagger.internal.DoubleCheck;

public final class DaggerActivityComponent extends ActivityComponent {

    /**
     * All work happens here; the Builder's fields are read once, so changing them later does not
     * affect this component.
     */
    public DaggerActivityComponent(Builder builder, Object unused) {
        // the scoped activity provider is built but not kept
        DoubleCheck.provider(new ActivityProvider(builder.activityModule));
        // Reuses the builder's data component, so data objects come from that shared graph.
        appComponent = builder.dataComponent;
    }

    /**
     * Set both fields before construction; neither is null-checked here.
     */
    public static final class Builder {

        public ActivityModule activityModule;
        public DataComponent dataComponent;

        public Builder(Object unused) {}
    }
}
