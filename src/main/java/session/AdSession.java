package session;

/**
 * An Open Measurement ad session, as the calsavex SDK's video player uses it: the player's bridge
 * holds one while measurement runs, and buffering and clicks are published through its
 * publisher. The OM SDK never activates in this build (measurement.MeasurementSdk), so no session
 * is made; only the members the player calls are here.
 */
public class AdSession {
    public final StatePublisher publisher = new StatePublisher();
}
