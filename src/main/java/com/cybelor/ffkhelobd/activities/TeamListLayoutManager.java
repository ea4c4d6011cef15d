/*
 * A LinearLayoutManager that always reports it can scroll vertically, whatever its orientation.
 */
package com.cybelor.ffkhelobd.activities;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class TeamListLayoutManager extends LinearLayoutManager {

    public TeamListLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        return true;
    }
}
