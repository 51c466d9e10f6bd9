/*
 * Runs as a task on the runtime given to the base class, with the connector and an int mode fixed
 * at construction. run reads only the mode to choose between closing the connector's link to the
 * service and just logging through the logger of the connector's runtime.
 */
package app.measurement.client;

public final class IdleDisconnectTask extends BaseTask {
    public final int mode;
    public final ServiceConnector manager;

    public IdleDisconnectTask(ServiceConnector connector, AppRuntime runtime, int mode) {
        super(runtime);
        this.mode = mode;
        this.manager = connector;
    }

    // Mode 0 drops an idle service connection; any other mode reports a stalled task queue.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ServiceConnector connector = this.manager;
                // The connector's thread check runs before its connection state is read or
                // changed.
                connector.checkThread();
                // If the connector is already disconnected, the task does nothing, so a late or
                // repeated run has no effect.
                if (connector.isConnected()) {
                    Logger logger = ((AppRuntime) connector.runtime).logger;
                    // The logger must pass the runtime's initialization check before the debug
                    // message is written.
                    AppRuntime.checkInitialized(logger);
                    logger.debug.log("Inactivity, disconnecting from the service");
                    connector.disconnect();
                }
                return;
            }
            default: {
                Logger logger = ((AppRuntime) this.manager.runtime).logger;
                AppRuntime.checkInitialized(logger);
                logger.warn.log("Tasks have been queued for a long time");
                return;
            }
        }
    }
}
