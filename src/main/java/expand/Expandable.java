package expand;

/**
 * Implemented by anything whose expanded state callers need to query.
 */
public interface Expandable {

    /**
     * Returns whether this is currently expanded.
     */
    public boolean isExpanded();
}
