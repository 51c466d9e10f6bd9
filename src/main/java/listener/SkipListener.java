package listener;

import adlistener.InnerSplashAdListener;

/** The skip event of a splash ad. */
public interface SkipListener extends InnerSplashAdListener {
}
