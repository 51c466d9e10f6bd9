/*
 * Builds a lookup table from each Network constant's ordinal to a fixed number from 1 to 56. Code
 * can then branch on numbers that stay the same when Network's constants are reordered. The array
 * has one slot per constant that Network has at run time. The static block fills the slots when
 * the class is first initialized, for example on the first read of the field, and slots it does
 * not write stay 0.
 */
package app.ui.debug;

import com.tornerel.ads.core.api.model.Network;

// Maps each Network constant's ordinal to its switch case index
public abstract class NetworkOrdinalMap {
    /**
     * The array is sized from Network.values() at run time rather than from the 56 entries below,
     * so the index taken from any constant's ordinal is always in range.
     */
    public static final int[] $SwitchMap$com$tornerel$ads$core$api$model$Network = new int[Network.values().length];

    static {
        // Reading Network.ADCOLONY fails with NoSuchFieldError if the Network class loaded at run
        // time has no such constant. The catch then leaves that slot untouched and moves on to the
        // next entry.
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.ADCOLONY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers run in the order of this listing, not Network's declaration order: ADCOLONY
            // gets 1, ADMOB gets 2, and each entry after that is one higher.
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.ADMOB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.APPLOVIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinals are distinct, so every write lands in its own slot, and the order of these
            // blocks has no effect on the finished table.
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.CHARTBOOST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.FACEBOOK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.IRON_SOURCE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.MOPUB.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // The value read for UNITY is 8 whatever its ordinal is. Reordering Network changes
            // only which slot holds the 8.
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.UNITY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.FYBER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.INMOBI.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.VUNGLE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.DFP.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.DAP.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.BAIDU.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.DISPLAYIO.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.TOUTIAO.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.GDT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.AMAZON.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.FLURRY.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.TAPJOY.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network._360.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.XIAOMI.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            // Each constant is guarded alone, so a missing _4399 would leave only its own slot at
            // 0. OPPO onward would still get 24 and up.
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network._4399.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.OPPO.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.VIVO.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.MINTEGRAL.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.NEND.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.ADGENERATION.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.MAIO.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.ALIGAMES.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.CRITEO.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.ZHONGHUI_ADS.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            // Each number from 1 to 56 appears once in this listing. A nonzero value read from the
            // table therefore names at most one constant, and 0 names none.
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.TMS.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.FIVE.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.KUAISHOU.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.IMOBILE.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.PANGLE.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.SIGMOB.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            // Only the listed names get numbers. A Network constant not named anywhere here keeps
            // 0 even though it has a slot.
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.PREBID.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.OUPENG.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.APPNEXUS.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.IFLY.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.TUIA.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.YOUDAO.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            // APPLOVIN_MAX and APPLOVIN are distinct constants with distinct numbers, 45 and 3,
            // and nothing here ties one to the other.
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.APPLOVIN_MAX.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.MOBRAIN.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.ALIBC.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.QTT.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.LINKAI.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.JAD.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.YKY.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.TOPON.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.MEISHU.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.TRADPLUS.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.SAN.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            // MINT takes 56, the highest number in use. A further constant would need 57, since
            // reusing a number would make two constants read the same value.
            $SwitchMap$com$tornerel$ads$core$api$model$Network[Network.MINT.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
    }
}
