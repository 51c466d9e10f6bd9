package com.calsavex.ads.ads.components;

/**
 * An action an ad format hands to its AdContainer: the close action runs when the close button is
 * tapped (after the container is released), the back action once the close button is ready.
 */
public abstract class ContainerAction {
    public abstract void onAction();
}
