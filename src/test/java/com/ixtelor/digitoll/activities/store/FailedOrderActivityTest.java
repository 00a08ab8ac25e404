/*
 * Robolectric tests for the failed-order screen. Started with an error extra, it shows that text;
 * without one, it falls back to the generic unsuccessful-transaction string. Its button finishes
 * the activity.
 */
package com.ixtelor.digitoll.activities.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ixtelor.digitoll.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FailedOrderActivityTest {

    private FailedOrderActivity start(Intent intent) {
        // Passing the intent to buildActivity puts its extras in place before setup runs onCreate.
        return Robolectric.buildActivity(FailedOrderActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheGivenReasonAndClosesOnItsButton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FailedOrderActivity.class)
                .putExtra("error", "Card declined");
        FailedOrderActivity activity = start(intent);

        assertEquals("Card declined", ((TextView) activity.findViewById(R.id.textView11)).getText().toString());
        activity.findViewById(R.id.finishedOrder).performClick();
        // isFinishing turns true as soon as finish is called, so the close can be checked without
        // driving the lifecycle any further.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsTheGenericTextWithoutAReason() {
        // No error extra at all, which is the case the generic text must cover.
        FailedOrderActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), FailedOrderActivity.class));

        assertEquals(activity.getString(R.string.transactionUnsuccessful),
                ((TextView) activity.findViewById(R.id.textView11)).getText().toString());
    }
}
