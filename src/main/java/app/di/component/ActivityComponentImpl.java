package app.di.component;

import app.di.module.ActivityModule;
import app.di.module.ActivityProvider;

import dagger.internal.DoubleCheck;

public final class ActivityComponentImpl implements ActivityComponent {

    public DataComponent dataComponent;

    public ActivityComponentImpl(ActivityComponentBuilder builder) {
        // the scoped activity provider is built but not kept
        DoubleCheck.provider(new ActivityProvider(builder.activityModule));
        // Reuses the builder's data component, so data objects come from that shared graph.
        dataComponent = builder.dataComponent;
    }

    /**
     * Set both fields before construction; neither is null-checked here.
     */
    public static final class ActivityComponentBuilder {

        public ActivityModule activityModule;
        public DataComponent dataComponent;

        public ActivityComponentBuilder() {}
    }
}
