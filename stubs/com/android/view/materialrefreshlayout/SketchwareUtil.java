// Stand-in for SketchwareUtil shipped with the MaterialRefreshLayout library (not served by any
// package registry). Only the member the app calls: showMessage shows a short Toast.
package com.android.view.materialrefreshlayout;

import android.content.Context;
import android.widget.Toast;

public class SketchwareUtil {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
