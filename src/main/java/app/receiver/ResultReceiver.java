/*
 * Wraps an IResultReceiver binder in a Parcelable so a result callback can be handed to another
 * process. Writing it to a parcel creates a ReceiverStub on first use and sends that stub's
 * binder. The copy rebuilt by the Parcel constructor holds whatever asInterface returns for that
 * binder. Incoming results reach onReceiveResult through ReceiverStub, which posts them to
 * mHandler when one is set.
 */
package app.receiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver implements Parcelable {
    public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
        public ResultReceiver createFromParcel(Parcel parcel) {
            return new ResultReceiver(parcel);
        }

        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };
    final Handler mHandler;
    final boolean mLocal;
    IResultReceiver mReceiver;

    ResultReceiver(Parcel parcel) {
        this.mLocal = false;
        this.mHandler = null;
        this.mReceiver = IResultReceiver.Stub.asInterface(parcel.readStrongBinder());
    }

    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The lock stops concurrent writes from creating two stubs. A copy read from a parcel already
     * has mReceiver, so writing it again forwards the same binder.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        synchronized (this) {
            if (this.mReceiver == null) {
                this.mReceiver = new ReceiverStub();
            }
            parcel.writeStrongBinder(this.mReceiver.asBinder());
        }
    }

    class ReceiverStub extends IResultReceiver.Stub {
        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            if (mHandler != null) {
                mHandler.post(new ResultRunnable(resultCode, resultData));
            } else {
                // With no handler, the callback runs on the binder thread that delivered the
                // transaction.
                ResultReceiver.this.onReceiveResult(resultCode, resultData);
            }
        }
    }

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        public void run() {
            ResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }
}
