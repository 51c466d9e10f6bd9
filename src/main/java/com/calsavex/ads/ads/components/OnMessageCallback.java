/*
 * Abstract callback that receives two integers and a message string.
 */
package com.calsavex.ads.ads.components;

public abstract class OnMessageCallback
{
    public abstract void onMessage(int i, int messageType, String message);
}
