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
     * Both sides must use the same descriptor: Proxy writes it as the interface token and
     * onTransact enforces it. The replace yields "android.support.v4.os.IResultReceiver".
     */
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onReceiveResult(int i, Bundle bundle);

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
            public void onReceiveResult(int i, Bundle bundle) {
                // Same layout as read back in Stub.onTransact
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(i);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 1 is the only call onTransact handles. The call is one-way, so there is
                    // no reply parcel and the caller does not wait for the receiver.
                    this.mRemote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    // The remote process is gone; the result is dropped.
                } finally {
                    data.recycle();
                }
            }
        }

        public Stub() {
            // Registers this object so queryLocalInterface finds it when the binder is used within
            // the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IResultReceiver asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // In-process binders are returned as themselves, so calls skip parcelling; anything
            // else is wrapped in a Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IResultReceiver)) {
                return new Proxy(iBinder);
            }
            return (IResultReceiver) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = DESCRIPTOR;
            // Only user transaction codes in the FIRST_CALL_TRANSACTION..LAST_CALL_TRANSACTION
            // range carry an interface token to check.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(str);
            }
            // IBinder.INTERFACE_TRANSACTION: answer with the descriptor.
            if (i == 1598968902) {
                parcel2.writeString(str);
                return true;
            } else if (i != 1) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                onReceiveResult(parcel.readInt(), (Bundle) ParcelHelper.readNullable(parcel, Bundle.CREATOR));
                return true;
            }
        }
    }

    static abstract class ParcelHelper {
        private static Object readNullable(Parcel parcel, Parcelable.Creator creator) {
            // A leading 0 marks a null Bundle, matching the flag Proxy writes.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }
    }
}
