/*
 * LinearLayoutManager that refuses vertical scrolling; loadTeams installs it on the team list
 * while a page request runs.
 */
package com.cybelor.ffkhelobd.activities;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollingLayoutManager extends LinearLayoutManager {

	public NonScrollingLayoutManager(Context c) {
		super(c);
	}

	@Override
	public boolean canScrollVertically() {
		return false; // disable RecyclerView scroll
	}

}
