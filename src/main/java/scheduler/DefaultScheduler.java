/*
 * Holds the collaborators a Scheduler works with: an executor, the backend registry, the event
 * store, the uploader and a clock, all fixed at construction. The logger is named after
 * TransportRuntime, so its output appears under that class's logger.
 */
package scheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.time.Clock;

public final class DefaultScheduler implements Scheduler {
  public final Executor executor;
  public final BackendRegistry transport;
  public final EventStore store;
  public final Uploader uploader;
  public final Clock clock;
  public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

  public DefaultScheduler(
      Executor executor,
      BackendRegistry transport,
      Uploader uploader,
      EventStore store,
      Clock clock) {
    this.executor = executor;
    this.transport = transport;
    this.store = store;
    this.uploader = uploader;
    this.clock = clock;
  }

}
