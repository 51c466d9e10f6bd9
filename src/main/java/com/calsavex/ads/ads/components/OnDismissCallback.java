/*
 * Abstract callback whose subclasses supply one no-argument onDismiss action.
 */
package com.calsavex.ads.ads.components;

public abstract class OnDismissCallback
{
    public abstract void onDismiss();
}
