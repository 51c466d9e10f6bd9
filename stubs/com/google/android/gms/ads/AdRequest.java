package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' public API, which no registry serves (play-services-ads-api); own
 * code written from the app's callers, with only the members they use. An ad service: nothing here
 * loads or shows an ad;
 * a request carries nothing.
 */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        /** The requester's name; the stand-in keeps it with the request and sends nothing. */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        /** Extras for one mediation adapter class; the stand-in keeps nothing. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, android.os.Bundle extras) {
            return this;
        }

        /** A server-side bidding ad string; the stand-in keeps nothing. */
        public Builder setAdString(String adString) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
