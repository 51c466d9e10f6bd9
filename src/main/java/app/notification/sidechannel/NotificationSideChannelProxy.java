/*
 * Client-side binder proxy that packs a package name, an id and an optional notification into a
 * parcel and sends it one-way through the binder held in remote, so no reply is read.
 */
package app.notification.sidechannel;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotificationSideChannelProxy implements NotificationSideChannel {
    /**
     * Must be set to the service binder before sendNotification is called; asBinder returns it as
     * is.
     */
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void sendNotification(String str, int i, Notification notification) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
            obtain.writeString(str);
            obtain.writeInt(i);
            // This string slot keeps the wire layout but is written as null on every call.
            obtain.writeString(null);
            // A leading 1 or 0 tells the reader whether notification data follows.
            if (notification != null) {
                obtain.writeInt(1);
                notification.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Code 1 selects the call and flag 1 makes it one-way, which is why the reply parcel
            // is null.
            this.remote.transact(1, obtain, null, 1);
        } finally {
            // The parcel is recycled in finally so it goes back to the pool even when transact
            // throws.
            obtain.recycle();
        }
    }
}
