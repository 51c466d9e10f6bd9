package app.core;

/**
 * What AppHolder.config holds: a time span in the unit its user reads, given by IntervalProvider
 * according to its kind. Not the curve-fit class scroll.utils.ScrollUtils, whose simple name the
 * decompiled imports gave it.
 */
public abstract class ScrollUtils {
    public abstract double getTimeSpan();
}
