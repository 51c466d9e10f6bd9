package ads.admob;

/**
 * Names the requester that AdMobRequestFactory puts on every AdMob request (setRequestAgent).
 */
public final class RequestAgent {
    public final String name;

    public RequestAgent(String name) {
        this.name = name;
    }
}
