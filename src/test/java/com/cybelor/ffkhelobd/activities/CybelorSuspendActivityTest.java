/*
 * Checks that opening the suspend screen under Robolectric fails during setup with a
 * StringIndexOutOfBoundsException, which the test expects instead of a drawn screen.
 */
package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertThrows;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CybelorSuspendActivityTest {

    @Test
    public void suspendScreenStopsReadingTheStoredKeyOnOpen() {
        // An explicit intent with no extras is enough, because the failure comes from onCreate's
        // stored-value reads and not from anything the intent carries.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CybelorSuspendActivity.class);
        // onCreate reads two stored values for its signature: KeyValueDatabase's hidden name throws
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(CybelorSuspendActivity.class, intent).setup());
    }
}
