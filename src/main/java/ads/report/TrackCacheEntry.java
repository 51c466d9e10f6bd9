/*
 * Holds one cached track file name, its content, and flags.
 */
package ads.report;

public final class TrackCacheEntry {
    public String fileName;
    public String content;
    public boolean cached;
    public boolean domainTrack;
}
