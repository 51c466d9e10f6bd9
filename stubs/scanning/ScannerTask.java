/*
 * Stand-in for part of the Open Measurement (OM) SDK that the calsavex ad SDK uses; no registry
 * serves the partner build of the OM SDK. Only the members the SDK calls. Without the OM SDK no
 * session is ever started (MeasurementSdk never activates), so this is only reached by the ad
 * formats' close, which finishes a session when one exists.
 */
package scanning;

/** A scanner task: kind 0 clears the scanner's entries once its scans stopped, 1 is a scan. */
public final class ScannerTask implements Runnable {
    public final ViewScanner scanner;
    public final int kind;

    public ScannerTask(ViewScanner scanner, int kind) {
        this.scanner = scanner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            scanner.entries.clear();
        }
    }
}
