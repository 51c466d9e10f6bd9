package com.tornerel.ads.core.api.model;

/**
 * The ad networks a line item can come from. The id is the network's id in the config server's
 * answer ("network": {"id": ...}); the name is for logs and the debug screens.
 */
public enum Network {
    ADCOLONY(1, "Adcolony"),
    ADMOB(2, "AdMob"),
    APPLOVIN(3, "Applovin"),
    CHARTBOOST(4, "Chartboost"),
    FACEBOOK(5, "Facebook"),
    IRON_SOURCE(6, "IronSource"),
    MOPUB(7, "Mopub"),
    UNITY(8, "Unity"),
    FYBER(9, "Fyber"),
    INMOBI(10, "Inmobi"),
    VUNGLE(11, "Vungle"),
    DFP(12, "DFP"),
    DAP(13, "Dap"),
    BAIDU(14, "Baidu"),
    DISPLAYIO(15, "Displayio"),
    TOUTIAO(16, "Toutiao"),
    GDT(17, "GDT"),
    AMAZON(18, "Amazon"),
    FLURRY(19, "Flurry"),
    TAPJOY(20, "Tapjoy"),
    _360(21, "360"),
    XIAOMI(22, "Xiaomi"),
    _4399(23, "4399"),
    OPPO(24, "Oppo"),
    VIVO(25, "Vivo"),
    MINTEGRAL(26, "Mintegral"),
    NEND(27, "Nend"),
    ADGENERATION(28, "Adgeneration"),
    MAIO(29, "Maio"),
    ALIGAMES(30, "Aligames"),
    CRITEO(31, "Criteo"),
    ZHONGHUI_ADS(32, "ZhongHuiAds"),
    TMS(33, "TMS"),
    FIVE(34, "Five"),
    KUAISHOU(35, "Kuaishou"),
    IMOBILE(36, "Imobile"),
    PANGLE(37, "Pangle"),
    SIGMOB(38, "Sigmob"),
    PREBID(39, "Prebid"),
    OUPENG(40, "Oupeng"),
    APPNEXUS(41, "Appnexus"),
    IFLY(42, "IFly"),
    TUIA(43, "TuiA"),
    YOUDAO(44, "Youdao"),
    APPLOVIN_MAX(45, "AppLovinMax"),
    MOBRAIN(46, "Mobrain"),
    ALIBC(47, "Alibc"),
    QTT(48, "QTT"),
    LINKAI(49, "Linkai"),
    JAD(50, "JAD"),
    YKY(51, "YKY"),
    TOPON(52, "Topon"),
    MEISHU(53, "Meishu"),
    TRADPLUS(54, "Tradplus"),
    SAN(55, "SAN"),
    MINT(56, "Mint"),
    MARKETPLACE(57, "Marketplace"),
    CREATIVE(58, "Creative"),
    TAURUSXM(59, "Taurusxm");

    private final int mNetworkId;
    private final String mNetworkName;

    Network(int networkId, String networkName) {
        this.mNetworkId = networkId;
        this.mNetworkName = networkName;
    }

    public int getNetworkId() {
        return mNetworkId;
    }

    public String getNetworkName() {
        return mNetworkName;
    }

    /** The network with this id, or null for an id the SDK does not know. */
    public static Network fromId(int networkId) {
        for (Network network : values()) {
            if (network.mNetworkId == networkId) {
                return network;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return mNetworkName + "(" + mNetworkId + ")";
    }
}
