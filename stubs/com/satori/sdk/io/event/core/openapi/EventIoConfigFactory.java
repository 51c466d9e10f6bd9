package com.satori.sdk.io.event.core.openapi;

import android.app.Application;

/**
 * Stand-in for the Satori event SDK's EventIoConfigFactory (com.satori.sdk), which no registry
 * serves; own code written from the app's callers. Builds the configuration of the event holder
 * for an application.
 */
public final class EventIoConfigFactory {
    private EventIoConfigFactory() {
    }

    public static Builder toBuilder(Application application) {
        return new Builder(application);
    }

    public static final class Builder {
        private final Application application;

        Builder(Application application) {
            this.application = application;
        }

        public EventIoConfig build() {
            return new EventIoConfig(application);
        }
    }

    public static final class EventIoConfig {
        final Application application;

        EventIoConfig(Application application) {
            this.application = application;
        }
    }
}
