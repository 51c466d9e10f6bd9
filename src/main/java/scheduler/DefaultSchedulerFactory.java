/*
 * Builds a new DefaultScheduler from five providers each time get is called. Each provider is
 * asked once per call, and its result is cast to the type the constructor expects.
 */
package scheduler;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import runtime.UploaderProvider;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.time.Clock;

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
    // Callers pass providers in this order: executor, backend registry, uploader, guard, clock.
    // This is not the order the fields are declared in.
    this.executorProvider = executor;
    this.backendRegistryProvider = backendRegistry;
    this.uploaderProvider = uploader;
    this.guardProvider = guard;
    this.clockProvider = clock;
  }

  @Override
  public final Object get() {
    // guardProvider supplies the EventStore. A provider that returns the wrong type fails here
    // with a ClassCastException, not when the factory is built.
    return new DefaultScheduler((Executor) executorProvider.get(),
        (BackendRegistry) backendRegistryProvider.get(), (Uploader) uploaderProvider.get(),
        (EventStore) guardProvider.get(),
        (Clock) clockProvider.get());
  }
}
