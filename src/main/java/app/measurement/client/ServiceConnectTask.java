/*
 * Binds a newly connected remote service to the measurement client on the client's worker thread.
 * Both branches hold the handler's monitor while they clear its connecting flag. Unless the client
 * already has a connection, they then log, store the service, notify the client and drain its
 * queued work. They differ only in log level and message, and the default branch also rejects a
 * null service.
 */
package app.measurement.client;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectTask implements Runnable {
    public final int type;
    public final IAppService service;
    public final ServiceConnectionHandler owner;

    public ServiceConnectTask(ServiceConnectionHandler handler, IAppService iAppService, int type) {
        this.type = type;
        this.owner = handler;
        this.service = iAppService;
    }

    private final void handleConnected() {
        synchronized (this.owner) {
            this.owner.connecting = false;
            // An already connected client keeps its existing service, so a late duplicate
            // connection only resets the flag.
            if (!this.owner.client.isConnected()) {
                MeasurementLogger logger = ((AppRuntime) this.owner.client.runtime).logger;
                AppRuntime.requireReady(logger);
                logger.debugLog.log("Connected to service");
                MeasurementServiceClient client = this.owner.client;
                IAppService service = this.service;
                client.checkOnWorkerThread();
                // The service is stored before onServiceBound and drainQueue run, so both see the
                // new connection.
                client.service = service;
                client.onServiceBound();
                client.drainQueue();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                handleConnected();
                return;
            default:
                synchronized (this.owner) {
                    this.owner.connecting = false;
                    if (!this.owner.client.isConnected()) {
                        MeasurementLogger logger = ((AppRuntime) this.owner.client.runtime).logger;
                        AppRuntime.requireReady(logger);
                        logger.verboseLog.log("Connected to remote service");
                        MeasurementServiceClient client = this.owner.client;
                        IAppService service = this.service;
                        client.checkOnWorkerThread();
                        Preconditions.checkNotNull(service);
                        client.service = service;
                        client.onServiceBound();
                        client.drainQueue();
                    }
                }
                return;
        }
    }
}
