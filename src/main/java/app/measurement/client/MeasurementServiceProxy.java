/*
 * Binder client for the remote interface named in the constructor. Every method packs its
 * arguments into a Parcel from zza(), in a fixed order that the service must read back the same
 * way, and sends it under its own numeric transaction code. Methods that return data send with
 * zzz, read the reply Parcel with a CREATOR or a primitive reader, then recycle it. Void methods
 * send with zzc and read no reply. RemoteException from any call is passed on to the caller.
 */
package app.measurement.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zza;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkl;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends zza implements IAppService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The interface name handed to the base class ties these transactions to the remote
        // service that declares the same name.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override // app.measurement.client.IAppService
    public final List getConditionalProperties(String packageName, String origin, zzp appInfo) throws RemoteException {
        Parcel data = zza();
        data.writeString(packageName);
        data.writeString(origin);
        // appInfo goes after the two strings, and changing this order breaks how the service
        // unmarshals the call.
        zzc.zzd(data, appInfo);
        // Code 16 selects this call, and the reply is read as a typed list of zzaa through its
        // CREATOR.
        Parcel reply = zzz(16, data);
        ArrayList list = reply.createTypedArrayList(zzaa.CREATOR);
        // The reply is recycled only after the list has been built from it, so the returned list
        // does not depend on the Parcel.
        reply.recycle();
        return list;
    }

    @Override // app.measurement.client.IAppService
    public final List getUserPropertyList(String packageName, String origin, String prefix) throws RemoteException {
        Parcel data = zza();
        // The packageName parameter is not sent. A null string takes its slot, so the service gets
        // the same three-string layout whatever the caller passes.
        data.writeString(null);
        data.writeString(origin);
        data.writeString(prefix);
        Parcel reply = zzz(17, data);
        ArrayList list = reply.createTypedArrayList(zzaa.CREATOR);
        reply.recycle();
        return list;
    }

    @Override // app.measurement.client.IAppService
    public final List getUserPropertiesFor(String packageName, String origin, boolean includeAll, zzp appInfo) throws RemoteException {
        Parcel data = zza();
        data.writeString(packageName);
        data.writeString(origin);
        // The flag is written between origin and appInfo, so the service must read it in that
        // position.
        zzc.zzb(data, includeAll);
        zzc.zzd(data, appInfo);
        Parcel reply = zzz(14, data);
        ArrayList list = reply.createTypedArrayList(zzkl.CREATOR);
        reply.recycle();
        return list;
    }

    @Override // app.measurement.client.IAppService
    public final byte[] logEventAndGetBytes(zzas event, String packageName) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, event);
        data.writeString(packageName);
        Parcel reply = zzz(9, data);
        // The reply holds a byte array, which Parcel returns as null if the service wrote a null
        // array.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override // app.measurement.client.IAppService
    public final List getUserProperties(String packageName, String origin, String prefix, boolean includeAll) throws RemoteException {
        Parcel data = zza();
        // As in getUserPropertyList, null replaces packageName, and the extra includeAll flag
        // follows prefix.
        data.writeString(null);
        data.writeString(origin);
        data.writeString(prefix);
        zzc.zzb(data, includeAll);
        Parcel reply = zzz(15, data);
        ArrayList list = reply.createTypedArrayList(zzkl.CREATOR);
        reply.recycle();
        return list;
    }

    @Override // app.measurement.client.IAppService
    public final void addConditionalUserProperty(zzaa property, zzp appInfo) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, property);
        zzc.zzd(data, appInfo);
        // The call is sent through zzc, so no reply is read or returned for code 12.
        zzc(12, data);
    }

    @Override // app.measurement.client.IAppService
    public final void startTrackingApp(zzp appInfo) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, appInfo);
        zzc(18, data);
    }

    @Override // app.measurement.client.IAppService
    public final String getAppInstanceId(zzp appInfo) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, appInfo);
        Parcel reply = zzz(11, data);
        // readString yields null when the service wrote a null string, so callers may receive
        // null.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override // app.measurement.client.IAppService
    public final void setConsentBundle(Bundle bundle, zzp appInfo) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, bundle);
        zzc.zzd(data, appInfo);
        zzc(19, data);
    }

    @Override // app.measurement.client.IAppService
    public final void clearStorage(zzp appInfo) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, appInfo);
        zzc(4, data);
    }

    @Override // app.measurement.client.IAppService
    public final void endSession(zzp appInfo) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, appInfo);
        zzc(6, data);
    }

    @Override // app.measurement.client.IAppService
    public final void setConditionalUserProperty(String name, String origin, long timestamp, String packageName) throws RemoteException {
        Parcel data = zza();
        // The timestamp is written first even though it is the third parameter, so the service
        // reads the long before the three strings.
        data.writeLong(timestamp);
        data.writeString(name);
        data.writeString(origin);
        data.writeString(packageName);
        zzc(10, data);
    }

    @Override // app.measurement.client.IAppService
    public final void logEvent(zzas event, zzp appInfo) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, event);
        zzc.zzd(data, appInfo);
        zzc(1, data);
    }

    @Override // app.measurement.client.IAppService
    public final void resetAppData(zzp appInfo) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, appInfo);
        zzc(20, data);
    }

    @Override // app.measurement.client.IAppService
    public final void setUserAttribute(zzkl attribute, zzp appInfo) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, attribute);
        zzc.zzd(data, appInfo);
        zzc(2, data);
    }
}
