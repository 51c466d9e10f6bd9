package impcap;

import java.util.Calendar;

import ads.mediation.MediationLineItem;

/**
 * The period of a line item's impression cap ("key_type" of "imp_cap": "m" minute, "h" hour,
 * "d" day, "w" week, "M" month). A new period starts the count again.
 */
public final class ImpCap {
    /** The Calendar field whose change starts a new period, e.g. Calendar.DAY_OF_YEAR for "d". */
    public final int field;

    public ImpCap(int field) {
        this.field = field;
    }

    /** True when the line item's last impression lies in an earlier period than now. */
    public boolean needClearCount(MediationLineItem lineItem) {
        long last = ImpController.getInstance().getLastImpTime(lineItem.lineItemId);
        if (last <= 0L) {
            return true;
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(last);
        Calendar now = Calendar.getInstance();
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return true;
        }
        switch (field) {
            case Calendar.MINUTE:
                return then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
                        || then.get(Calendar.HOUR_OF_DAY) != now.get(Calendar.HOUR_OF_DAY)
                        || then.get(Calendar.MINUTE) != now.get(Calendar.MINUTE);
            case Calendar.HOUR_OF_DAY:
                return then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
                        || then.get(Calendar.HOUR_OF_DAY) != now.get(Calendar.HOUR_OF_DAY);
            default:
                return then.get(field) != now.get(field);
        }
    }
}
