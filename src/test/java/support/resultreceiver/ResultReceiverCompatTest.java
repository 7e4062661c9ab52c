/*
 * Tests ResultReceiverCompat when it is read from a parcel that holds a null binder. A copy
 * parcelled from it delivers dispatchResult to the original's onReceiveResult, while the original
 * on its own drops the result.
 */
package support.resultreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverCompatTest {
    private int receivedCode;
    private Bundle receivedData;

    /**
     * Writes only a null strong binder, and the anonymous subclass records any delivered result in
     * this test's fields.
     */
    private ResultReceiverCompat readWithNoBinder() {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(null);
        // Rewinds so that the constructor reads from the start of the parcel.
        parcel.setDataPosition(0);
        return new ResultReceiverCompat(parcel) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                receivedCode = resultCode;
                receivedData = resultData;
            }
        };
    }

    @Test
    public void parcelledCopyDeliversToTheOriginal() {
        ResultReceiverCompat original = readWithNoBinder();
        Parcel parcel = Parcel.obtain();
        // The copy read back from this parcel must deliver to the original's onReceiveResult, as
        // the assertions below show.
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResultReceiverCompat copy = ResultReceiverCompat.CREATOR.createFromParcel(parcel);
        Bundle data = new Bundle();
        data.putString("key", "value");
        copy.dispatchResult(7, data);
        assertEquals(7, receivedCode);
        assertEquals("value", receivedData.getString("key"));
    }

    @Test
    public void receiverWithNoBinderDropsTheResult() {
        readWithNoBinder().dispatchResult(7, new Bundle());
        // Both fields keep their defaults of 0 and null, so nothing was delivered.
        assertEquals(0, receivedCode);
        assertNull(receivedData);
    }
}
