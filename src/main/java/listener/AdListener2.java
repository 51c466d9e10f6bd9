package listener;

/** The listener an ad adapter holds (BaseAdapter.setAdListener): the mediation's ad events. */
public interface AdListener2 extends InnerAdListener {
}
