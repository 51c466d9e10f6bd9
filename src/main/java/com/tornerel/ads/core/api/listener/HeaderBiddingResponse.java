package com.tornerel.ads.core.api.listener;

/** A network's bid for a header bidding line item: its price and currency and the bid's payload. */
public class HeaderBiddingResponse {
    private final double mPrice;
    private final String mCurrency;
    private final Object mPayload;

    public HeaderBiddingResponse(double price, String currency, Object payload) {
        this.mPrice = price;
        this.mCurrency = currency;
        this.mPayload = payload;
    }

    public double getPrice() {
        return mPrice;
    }

    /** The bid as an eCPM (the price). */
    public double getECPM() {
        return mPrice;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public Object getPayload() {
        return mPayload;
    }

    @Override
    public String toString() {
        return "price: " + mPrice + ", currency: " + mCurrency;
    }
}
