/*
 * Base for components that register with the shared runtime when constructed and then run a
 * one-time setup step, with checkInitialized guarding later use.
 */
package app.measurement.client;

public abstract class BaseInitializer extends component.PlaybackSession {
    public boolean initialized;

    public BaseInitializer(AppRuntime appRuntime) {
        super(appRuntime);
        AppRuntime runtime = (AppRuntime) this.runtime;
        runtime.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A false return completes setup and counts it. A true return leaves the flag unset, so
        // checkInitialized keeps throwing.
        if (!performInitialization()) {
            AppRuntime runtime = (AppRuntime) this.runtime;
            runtime.initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean performInitialization();
}
