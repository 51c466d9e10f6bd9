/*
 * Holds one secondary line item's network, ad unit id, eCPM and bidding flag, filled in through a
 * chained Builder. build() does not copy the values; it hands the builder itself to the new item,
 * and every getter reads through that reference. So setter calls made after build() show up in
 * each item already built from that builder.
 */
package com.tornerel.ads.core.api.model;

import androidx.annotation.NonNull;

public class SecondaryLineItem {
    /**
     * Only Builder.build() assigns this, and every getter dereferences it, so an item must come
     * from build() rather than the bare constructor.
     */
    public Builder builder;

    public static Builder newBuilder() {
        return new SecondaryLineItem.Builder();
    }

    public String getAdUnitId() {
        return builder.adUnitId;
    }

    public Network getNetwork() {
        return builder.network;
    }

    public double geteCPM() {
        return builder.eCPM;
    }

    public boolean isBidding() {
        return builder.bidding;
    }

    @NonNull
    @Override
    public String toString() {
        return "SecondaryLineItem{" +
                "mNetwork=" + getNetwork() +
                ", mAdUnitId=" + getAdUnitId() +
                ", meCPM=" + geteCPM() +
                ", mIsBidding=" + isBidding() +
                '}';
    }

    public static class Builder {
        public Network network;
        public String adUnitId;
        /**
         * Stays 0.0 when seteCPM is never called.
         */
        public double eCPM;
        public boolean bidding;

        public Builder() {
        }

        public SecondaryLineItem build() {
            // The item keeps a reference to this builder, not a copy: setNetwork after build()
            // changes what that item's getNetwork returns.
            SecondaryLineItem lineItem = new SecondaryLineItem();
            lineItem.builder = this;
            return lineItem;
        }

        public Builder setNetwork(Network network) {
            this.network = network;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder seteCPM(double eCPM) {
            this.eCPM = eCPM;
            return this;
        }

        public Builder setIsBidding(boolean bidding) {
            this.bidding = bidding;
            return this;
        }
    }

}
