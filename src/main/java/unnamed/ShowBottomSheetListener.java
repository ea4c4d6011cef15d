/*
 * Once a BottomSheetDialog is shown, finds its design_bottom_sheet view and makes its behavior
 * non-hideable, so the sheet cannot be dragged away. If the view is absent, nothing changes. The
 * dialog is cast unchecked, so this listener only works on BottomSheetDialog instances.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShowBottomSheetListener implements DialogInterface.OnShowListener {

    @Override
    public void onShow(DialogInterface dialog) {
        View bottomSheet = ((BottomSheetDialog) dialog).findViewById(
            R.id.design_bottom_sheet
        );

        if (bottomSheet != null) {
            BottomSheetBehavior<View> behavior =
                BottomSheetBehavior.from(bottomSheet);

            behavior.setHideable(false);
        }
    }
    
}
