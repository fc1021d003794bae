/*
 * Binder interface with one call, signToken, which sends a token string to the binder's owner and
 * gets back an optional Bundle. Stub.asInterface returns the local implementation registered under
 * the interface descriptor when there is one, and otherwise wraps the binder in Proxy2, which
 * packs each call into parcels.
 */
package signtoken;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface AnonymousTokenSigningProvider extends IInterface {

    abstract class Stub extends Binder implements AnonymousTokenSigningProvider {

        public static AnonymousTokenSigningProvider asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            // queryLocalInterface only returns an object when the binder was created in this
            // process; a remote binder yields null and falls through to the proxy.
            IInterface iInterface = iBinder.queryLocalInterface("com.vk.signtoken.IAnonymousTokenSigningProvider");

            if (iInterface != null && iInterface instanceof AnonymousTokenSigningProvider) {
                return (AnonymousTokenSigningProvider) iInterface;
            }

            return new Proxy2(iBinder);
        }

        private final static class Proxy2 implements AnonymousTokenSigningProvider {

            private IBinder binder;

            Proxy2(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public final Bundle signToken(String token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.vk.signtoken.IAnonymousTokenSigningProvider");
                    data.writeString(token);
                    // Code 1 selects this method on the receiving side, and flag 0 makes the call
                    // a blocking two-way transaction that fills reply.
                    binder.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote, before the result is read.
                    reply.readException();
                    Parcelable.Creator creator = Bundle.CREATOR;
                    // A zero int marks a null Bundle; any other value means a Bundle follows in
                    // the reply.
                    return (Bundle) (reply.readInt() != 0 ? creator.createFromParcel(reply) : null);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return binder;
            }
        }
    }

    Bundle signToken(String token) throws RemoteException;
}
