package interaction;

/**
 * The kinds of user interaction an Open Measurement session reports (adUserInteraction); the
 * event data carries the name.
 */
public enum AdInteractionType {
    CLICK("click");

    private final String name;

    AdInteractionType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
