/*
 * Checks two delivery paths for result receivers. A ResultReceiver written to a Parcel and read
 * back must still reach the original object's onReceiveResult. IResultReceiver.Stub must answer
 * the interface query with its descriptor and unpack transaction code 1 into a result call. Every
 * callback appends to the shared received list, so the asserts check both the values and their
 * order.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {

    private final List<Object> received = new ArrayList<>();

    @Test
    public void parcelledCopyDeliversToTheOriginal() {
        ResultReceiver original = new ResultReceiver(Parcel.obtain()) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                received.add(code);
                received.add(data.getString("k"));
            }
        };
        Parcel parcel = Parcel.obtain();
        // The parcel is rewound before reading, because createFromParcel reads from the current
        // position, which the write left at the end.
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResultReceiver copy = ResultReceiver.CREATOR.createFromParcel(parcel);
        Bundle data = new Bundle();
        data.putString("k", "v");
        // Calling the copy's mReceiver directly takes the binder side of the copy, and the call
        // should land in the original's override with the code and the bundle unchanged.
        copy.mReceiver.onReceiveResult(7, data);
        assertEquals(List.of(7, "v"), received);
    }

    @Test
    public void stubAnswersTheDescriptorAndUnpacksCodeOne() throws Exception {
        IResultReceiver.Stub stub = new IResultReceiver.Stub() {
            @Override
            public void onReceiveResult(int code, Bundle data) {
                received.add(code);
                received.add(data);
            }
        };
        Parcel reply = Parcel.obtain();
        assertTrue(stub.onTransact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        // The reply to INTERFACE_TRANSACTION carries the descriptor string, which a client
        // compares before trusting the binder.
        assertEquals("android.support.v4.os.IResultReceiver", reply.readString());

        Parcel call = Parcel.obtain();
        call.writeInterfaceToken(IResultReceiver.DESCRIPTOR);
        call.writeInt(3);
        // After the code 3, the int 0 marks that no Bundle follows, so the stub passes null as the
        // data, as the last assert expects.
        call.writeInt(0);
        call.setDataPosition(0);
        // A null reply parcel is acceptable here because the call is one-way and nothing is
        // written back.
        assertTrue(stub.onTransact(1, call, null, IBinder.FLAG_ONEWAY));
        assertEquals(3, received.get(0));
        assertNull(received.get(1));
    }
}
