/*
 * Opens the history screen, which throws during setup, and drives the status selector and the date
 * filter on the half-built activity. The segment test first sets pageNumber and historyItems, so
 * the reset is visible. It then waits for the single error toast and checks that the server saw no
 * request. The date test confirms a picked date and expects the looper run to throw, with
 * hasExtraFilter already set.
 */
package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.cybelor.ffkhelobd.BaseUrlServer;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CybelorHistoryActivityTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    /** onCreate runs whole; onPostCreate stops at Color.parseColor of a hidden colour (""). */
    private CybelorHistoryActivity open() {
        ActivityController<CybelorHistoryActivity> controller = Robolectric.buildActivity(CybelorHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CybelorHistoryActivity.class));
        // setup must throw here, otherwise the helper fails the test.
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        return controller.get();
    }

    @Test
    public void segmentTapResetsHistoryAndHiddenStatusRefusesTheRequest() throws Exception {
        CybelorHistoryActivity activity = open();
        // The selector builds three segments, so index 2 below is the last one.
        assertEquals(3, activity.statusSelector.container.getChildCount());
        // Page 3 and one dummy item make the reset observable: after the tap the page must be 1
        // and the list empty.
        activity.pageNumber = 3;
        activity.historyItems.add(new HashMap<>());

        activity.statusSelector.container.getChildAt(2).performClick();

        assertEquals(2, activity.statusSelector.selectedIndex);
        assertEquals(1, activity.pageNumber);
        assertTrue(activity.historyItems.isEmpty());
        // status and type are hidden values (""), which loadHistory refuses with an error toast: no request
        assertTrue(BaseUrlServer.awaitMain(() -> ShadowToast.shownToastCount() == 1));
        assertEquals(0, server.requestCount());
    }

    @Test
    public void datePickedSetsDateFilterThenStopsAtHiddenColour() {
        CybelorHistoryActivity activity = open();
        activity.dateFilterButton.performClick();
        // The filter button is expected to have shown a DatePickerDialog, so the cast fails the
        // test if another dialog type came up last.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();

        // Confirms the picker's preset date, so no date fields have to be set.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the dialog hands the click on through the main looper; onDateSet then parses a hidden colour ("")
        assertThrows(StringIndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        // The flag is set before the colour step that throws, so it survives the exception.
        assertTrue(activity.hasExtraFilter);
    }
}
