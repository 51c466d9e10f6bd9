/*
 * Accepts file names by prefix: type 0 takes "event_" files, any other type takes "track_" or
 * "domain_track_" files.
 */
package ads.report;

import java.io.File;
import java.io.FilenameFilter;

public final class TrackFileFilter implements FilenameFilter {
    public final int type;

    public TrackFileFilter(int type) {
        this.type = type;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (this.type) {
            case 0:
                return name.startsWith("event_");
            default:
                return name.startsWith("track_") || name.startsWith("domain_track_");
        }
    }
}
