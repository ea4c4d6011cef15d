/*
 * Covers the main screen, whose setup is expected to throw inside Color.parseColor. The open
 * helper checks that failure and returns the half-created controller. Each test then inspects what
 * was built before the throw: the bottom navigation and the avatar click listener exist, the pager
 * has no adapter and no request has reached the server. The second test gives the pager a
 * four-page adapter and drives BottomNavTabListener through it.
 */
package com.cybelor.ffkhelobd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybelor.ffkhelobd.BaseUrlServer;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.meowf.MeowBottomNavigation;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.BottomNavTabListener;

@RunWith(RobolectricTestRunner.class)
public class EnoxMainActivityTest {
    @Rule
    public final BaseUrlServer server = new BaseUrlServer();

    /**
     * Returns the controller after setup has thrown; the activity from get() keeps whatever
     * onCreate assigned before the exception.
     */
    private ActivityController<EnoxMainActivity> open() {
        ActivityController<EnoxMainActivity> controller = Robolectric.buildActivity(EnoxMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnoxMainActivity.class));
        // the card colour is a hidden literal (""), which Color.parseColor refuses
        StringIndexOutOfBoundsException e = assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        // Looking for parseColor on the stack makes sure the throw came from the colour step and
        // not from some other StringIndexOutOfBoundsException earlier in setup.
        assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getMethodName().equals("parseColor")));
        return controller;
    }

    @Test
    public void mainScreenStopsAtHiddenCardColourBeforePagerNavAndProfileRequest() throws Exception {
        EnoxMainActivity activity = open().get();
        assertTrue(activity.bottomNav instanceof MeowBottomNavigation);
        assertTrue(activity.findViewById(R.id.circleimageview1).hasOnClickListeners());
        assertNull(activity.mainViewPager.getAdapter());
        // A null from server.next() means the profile request was never sent.
        assertNull(server.next());
    }

    @Test
    public void bottomNavItemShowsItsPage() {
        EnoxMainActivity activity = open().get();
        // After the failed setup the pager has no adapter, so four blank full-size pages are
        // attached to give the listener valid targets 0 to 3.
        activity.mainViewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View v = new View(parent.getContext());
                v.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(v) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 4; }
        });
        BottomNavTabListener listener = new BottomNavTabListener(activity);
        // The order 3, 1, 2, 0 visits the pages out of sequence, so each assertion shows the pager
        // moved to the clicked item and did not just step by one.
        for (int item : new int[] {3, 1, 2, 0}) {
            listener.onClickItem(new MeowBottomNavigation.Model(item, R.drawable.notice));
            assertEquals(item, activity.mainViewPager.getCurrentItem());
        }
    }
}
