/*
 * Exposes the shared settings, logger, getEventBus object, Android Context and ImageLoader that
 * components look up.
 */
package app.measurement.client;

import android.content.Context;

import imaging.ImageLoader;

public interface ComponentProvider
{
    MeasurementSettings getSettings();

    MeasurementLogger getLogger();

    NotificationChannelIds getEventBus();

    Context getContext();

    ImageLoader getImageLoader();
}
