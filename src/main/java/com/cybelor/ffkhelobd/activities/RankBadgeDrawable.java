package com.cybelor.ffkhelobd.activities;

import android.graphics.drawable.GradientDrawable;

/** Round background behind a leaderboard rank number. */
public final class RankBadgeDrawable extends GradientDrawable {
}
