/*
 * Maps the key type of a line item's imp_cap to an ImpCap holding the Calendar field whose change
 * ends a cap period; ImpCap.needClearCount then compares that field between the last impression
 * and now.
 */
package impcap;

import java.util.Calendar;

import ads.mediation.MediationLineItem;

/** Gives each line item the period of its impression cap, or null for an unknown key type. */
public final class ImpCapManager {
    private static final ImpCapManager INSTANCE = new ImpCapManager();

    public static ImpCapManager getInstance() {
        return INSTANCE;
    }

    public ImpCap getImpCap(MediationLineItem lineItem) {
        // A line item with no impCap, or with no key type in it, gets null, the same as an unknown
        // key.
        String keyType = lineItem.impCap != null ? lineItem.impCap.keyType : null;
        if (keyType == null) {
            return null;
        }
        // Matching is case-sensitive, so "m" means minute and "M" means month.
        switch (keyType) {
            case "m":
                return new ImpCap(Calendar.MINUTE);
            case "h":
                return new ImpCap(Calendar.HOUR_OF_DAY);
            case "d":
                return new ImpCap(Calendar.DAY_OF_YEAR);
            case "w":
                return new ImpCap(Calendar.WEEK_OF_YEAR);
            case "M":
                return new ImpCap(Calendar.MONTH);
            default:
                return null;
        }
    }
}
