package com.tornerel.ads.core.internal.bid;

import com.tornerel.ads.core.api.listener.HeaderBiddingResponse;

/** The line item lost: another bid won (BID, with the winner's price) or the bid came too late (TIMEOUT). It goes to the network with the line item's own bid response. */
public class BidLossNotice {
    public enum LossType {
        BID, TIMEOUT
    }

    private final LossType mLossType;
    private double mWinnerPrice;
    private HeaderBiddingResponse mBidResponse;

    private BidLossNotice(LossType type) {
        this.mLossType = type;
    }

    public static Builder Builder(LossType type) {
        return new Builder(type);
    }

    public LossType getLossType() {
        return mLossType;
    }

    public double getWinnerPrice() {
        return mWinnerPrice;
    }

    public HeaderBiddingResponse getBidResponse() {
        return mBidResponse;
    }

    @Override
    public String toString() {
        return "type: " + mLossType + ", winnerPrice: " + mWinnerPrice + ", bidResponse: " + mBidResponse;
    }

    public static class Builder {
        private final BidLossNotice mNotice;

        Builder(LossType type) {
            mNotice = new BidLossNotice(type);
        }

        public Builder setWinnerPrice(double price) {
            mNotice.mWinnerPrice = price;
            return this;
        }

        public Builder setBidResponse(HeaderBiddingResponse bidResponse) {
            mNotice.mBidResponse = bidResponse;
            return this;
        }

        public BidLossNotice build() {
            return mNotice;
        }
    }
}
