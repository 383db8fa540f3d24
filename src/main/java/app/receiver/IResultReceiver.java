/*
 * Delivers an int result code and an optional Bundle over Binder, within one process or across
 * processes. Stub.asInterface turns an IBinder into an IResultReceiver: the local Stub itself in
 * the same process, a Proxy otherwise. The Proxy writes the descriptor token, the code, a 1/0
 * presence flag and the Bundle, then sends them as one-way transaction 1. Stub.onTransact checks
 * the token, reads the fields back in that order and calls onReceiveResult.
 */
package app.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    /**
     * Token both sides check. The replace turns each '$' into '.' once at class load, so the
     * result must match the peer's name exactly.
     */
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onReceiveResult(int resultCode, Bundle resultData);

    public static abstract class Stub extends Binder implements IResultReceiver {

        private static class Proxy implements IResultReceiver {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                // Same layout as read back in Stub.onTransact
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // One-way call: there is no reply parcel, and the call returns without waiting
                    // for the receiver to run.
                    this.mRemote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    // The remote process is gone; the result is dropped.
                } finally {
                    data.recycle();
                }
            }
        }

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in asInterface
            // returns it directly within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IResultReceiver asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A binder from another process yields null here, so its calls go through a Proxy that
            // marshals them.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IResultReceiver)) {
                return new Proxy(iBinder);
            }
            return (IResultReceiver) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            // Answer with the descriptor.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                onReceiveResult(data.readInt(), (Bundle) ParcelHelper.readNullable(data, Bundle.CREATOR));
                return true;
            }
        }
    }

    static abstract class ParcelHelper {
        private static Object readNullable(Parcel parcel, Parcelable.Creator creator) {
            // Reads the 1/0 flag written by Proxy; 0 means the Bundle was null and nothing more
            // follows for it.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }
    }
}
