/*
 * Declares a binder interface with two calls, warmup and newSession, each returning a boolean. The
 * nested Proxy is the client side: each method packs the interface token and its argument into a
 * Parcel, sends it over the held IBinder with its own transaction code, rethrows any remote
 * exception, and reads the reply int as the result. Stub only nests the Proxy and a flags
 * constant.
 */
package app.customtabs.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface ICustomTabsService extends IInterface {

    boolean warmup(final long flags) throws RemoteException;

    boolean newSession(final ICustomTabsCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {
        public static final int defaultFlags = 0;

        /**
         * Wraps a remote binder so callers can use the interface methods directly; all state is
         * the single remote reference.
         */
        public static class Proxy implements ICustomTabsService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public boolean newSession(final ICustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean success;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The cast requires the callback to be an ICustomTabsCallback.Stub instance;
                    // any other implementation fails with ClassCastException before anything is
                    // sent.
                    data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    // Code 3 selects newSession on the receiving side; flags 0 makes this a
                    // blocking two-way call that waits for the reply.
                    remote.transact(3, data, reply, 0);
                    // Rethrows an exception recorded by the remote side, so the result int is read
                    // only after a normal return.
                    reply.readException();
                    success = reply.readInt() != 0;
                } finally {
                    // Both parcels go back to the pool whether transact succeeds or throws.
                    reply.recycle();
                    data.recycle();
                }
                return success;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean success;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Code 2 selects warmup; the flags value is sent as a 64-bit long.
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    success = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return success;
            }
        }
    }

}
