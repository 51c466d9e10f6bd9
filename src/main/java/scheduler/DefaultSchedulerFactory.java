package scheduler;

import java.util.concurrent.Executor;

import backend.BackendRegistry;
import app.common.Factory;
import inject.Provider;
import persistence.EventStore;
import runtime.UploaderProvider;
import scheduling.Uploader;
import time.Clock;

/**
 * Each get() call builds a new DefaultScheduler from whatever the providers return at that moment.
 */
public final class DefaultSchedulerFactory implements Factory {
  public final Provider backendRegistryProvider;
  public final Provider executorProvider;
  public final Provider clockProvider;
  public final UploaderProvider uploaderProvider;
  public final Provider guardProvider;

  public DefaultSchedulerFactory(
      Provider executor,
      Provider backendRegistry,
      UploaderProvider uploader,
      Provider guard,
      Provider clock) {
    this.executorProvider = executor;
    this.backendRegistryProvider = backendRegistry;
    this.uploaderProvider = uploader;
    this.guardProvider = guard;
    this.clockProvider = clock;
  }

  @Override
  public final Object get() {
    // The constructor takes the uploader before the store, and the store comes from guardProvider.
    // A provider of the wrong type fails here with a ClassCastException.
    return new DefaultScheduler((Executor) executorProvider.get(),
        (BackendRegistry) backendRegistryProvider.get(), (Uploader) uploaderProvider.get(),
        (EventStore) guardProvider.get(),
        (Clock) clockProvider.get());
  }
}
