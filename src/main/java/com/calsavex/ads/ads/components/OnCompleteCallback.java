/*
 * Abstract callback whose subclasses supply one no-argument onComplete action.
 */
package com.calsavex.ads.ads.components;

public abstract class OnCompleteCallback
{
    public abstract void onComplete();
}
