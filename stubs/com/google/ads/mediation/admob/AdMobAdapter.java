package com.google.ads.mediation.admob;

/**
 * Stand-in for Google Mobile Ads' AdMob mediation adapter, which no registry serves
 * (play-services-ads); the app only names the class, as the key of an AdRequest's network extras.
 */
public final class AdMobAdapter {
}
