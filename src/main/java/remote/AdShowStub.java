/*
 * Client proxy for a remote binder interface with two calls that build the same parcel, a
 * LoadEvent, string, int and second LoadEvent in that order, and differ only in the transaction
 * code passed to zzB, 2 or 3. Each reply is converted to a ClassNames by b1_2.h.
 */
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.ClassNames;
import wrapper.LoadEvent;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;
import com.onesignal.b1_2;

public final class AdShowStub extends zza {

    public final ClassNames showAdV2(LoadEvent loadEvent, String str, int i, LoadEvent otherEvent) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, loadEvent);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, otherEvent);
        Parcel reply = zzB(2, data);
        ClassNames result = b1_2.h(reply);
        return result;
    }

    public final ClassNames showAdV3(LoadEvent loadEvent, String str, int i, LoadEvent otherEvent) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, loadEvent);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, otherEvent);
        Parcel reply = zzB(3, data);
        ClassNames result = b1_2.h(reply);
        return result;
    }

    /**
     * The binder and string go to zza, which both calls use to send their parcels.
     */
    public AdShowStub(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
