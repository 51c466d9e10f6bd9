/*
 * Abstract callback whose subclasses supply one no-argument onEvent action.
 */
package com.calsavex.ads.ads.components;

public abstract class OnEventCallback
{
    public abstract void onEvent();
}
