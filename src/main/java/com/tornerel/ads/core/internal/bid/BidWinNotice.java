package com.tornerel.ads.core.internal.bid;

import com.tornerel.ads.core.api.listener.HeaderBiddingResponse;

/** The line item won: its bid beat the others (BID, with the price it beat) or its ad is being shown (SHOW). It goes to the network with the line item's own bid response. */
public class BidWinNotice {
    public enum WinType {
        BID, SHOW
    }

    private final WinType mWinType;
    private double mBeatPrice;
    private HeaderBiddingResponse mBidResponse;

    private BidWinNotice(WinType type) {
        this.mWinType = type;
    }

    public static Builder Builder(WinType type) {
        return new Builder(type);
    }

    public WinType getWinType() {
        return mWinType;
    }

    public double getBeatPrice() {
        return mBeatPrice;
    }

    public HeaderBiddingResponse getBidResponse() {
        return mBidResponse;
    }

    @Override
    public String toString() {
        return "type: " + mWinType + ", beatPrice: " + mBeatPrice + ", bidResponse: " + mBidResponse;
    }

    public static class Builder {
        private final BidWinNotice mNotice;

        Builder(WinType type) {
            mNotice = new BidWinNotice(type);
        }

        public Builder setBeatPrice(double price) {
            mNotice.mBeatPrice = price;
            return this;
        }

        public Builder setBidResponse(HeaderBiddingResponse bidResponse) {
            mNotice.mBidResponse = bidResponse;
            return this;
        }

        public BidWinNotice build() {
            return mNotice;
        }
    }
}
