/*
 * Declares the calls a remote measurement service accepts, as Android binder-style methods that
 * can each throw RemoteException. Most calls carry a zzp argument alongside event, property or
 * consent data. Several query by package name and origin strings and return untyped lists, while
 * two return single values: a byte array and a string.
 */
package app.measurement.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkl;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public interface IAppService extends IInterface {
    void setUserAttribute(zzkl userAttribute, zzp appInfo) throws RemoteException;

    void logEvent(zzas event, zzp appInfo) throws RemoteException;

    List getUserProperties(String packageName, String name, String origin, boolean includeInternal) throws RemoteException;

    void resetAppData(zzp appInfo) throws RemoteException;

    void startTrackingApp(zzp appInfo) throws RemoteException;

    void setConsentBundle(Bundle consent, zzp appInfo) throws RemoteException;

    List getConditionalProperties(String packageName, String origin, zzp appInfo) throws RemoteException;

    void setConditionalUserProperty(String origin, String name, long timestamp, String value) throws RemoteException;

    /**
     * Unlike the other event call, this one identifies the app by an id string instead of a zzp.
     */
    byte[] logEventAndGetBytes(zzas event, String appId) throws RemoteException;

    String getAppInstanceId(zzp appInfo) throws RemoteException;

    void endSession(zzp appInfo) throws RemoteException;

    void addConditionalUserProperty(zzaa conditionalProperty, zzp appInfo) throws RemoteException;

    List getUserPropertiesFor(String packageName, String origin, boolean includeInternal, zzp appInfo) throws RemoteException;

    void clearStorage(zzp appInfo) throws RemoteException;

    List getUserPropertyList(String packageName, String origin, String name) throws RemoteException;
}
