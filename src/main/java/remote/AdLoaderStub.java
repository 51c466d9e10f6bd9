/*
 * Client proxy for a remote binder interface. Each method packs its arguments into a Parcel from
 * zza(), sends it through zzB under a fixed transaction code (4, 2 or 8), and converts the reply
 * into a ClassNames with b1_2.h.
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

public final class AdLoaderStub extends zza {

    public final ClassNames createAdV4(LoadEvent loadEvent, String str, int i) throws RemoteException {
        // The write order is the wire format: LoadEvent, then the string, then the int; reordering
        // these writes would change what the receiving side reads.
        Parcel data = zza();
        zzc.zze(data, loadEvent);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = zzB(4, data);
        ClassNames result = b1_2.h(reply);
        return result;
    }

    public final ClassNames createAdV2(LoadEvent loadEvent, String str, int i) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, loadEvent);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = zzB(2, data);
        ClassNames result = b1_2.h(reply);
        return result;
    }

    /**
     * Same layout as the other two methods plus a second LoadEvent written after the int.
     */
    public final ClassNames createAdV8(LoadEvent loadEvent, String str, int i, LoadEvent otherEvent) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, loadEvent);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, otherEvent);
        Parcel reply = zzB(8, data);
        ClassNames result = b1_2.h(reply);
        return result;
    }

    /**
     * The binder and string are handed to zza, which every call here relies on to build and send
     * its parcel.
     */
    public AdLoaderStub(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
