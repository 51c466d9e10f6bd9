/*
 * ActionCountdownTimer sends it positions or whole seconds, then calls onFinish.
 */
package com.calsavex.ads.ads.components;

public abstract class ProgressListener
{
    public abstract void onProgress(int value);
    public abstract void onFinish();
}
