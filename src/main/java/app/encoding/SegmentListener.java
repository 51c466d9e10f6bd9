/*
 * Callback that receives the shared encoder context for one segment.
 */
package app.encoding;

public interface SegmentListener {
    void onSegment(EncoderContext encoderContext);
}
