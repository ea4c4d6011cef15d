package unnamed;

import androidx.core.view.ViewKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.cybelor.ffkhelobd.widgets.SegmentedButton;
import com.onesignal.core.internal.purchases.impl.TrackGooglePurchase;

import kotlin.jvm.functions.Function0;

public final class MiscTask implements Runnable {
    public final int type;
    public final Object target;

    public MiscTask(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ProcessLifecycleOwner.O((ProcessLifecycleOwner) this.target);
                return;
            case 1:
                SearchBar.OO((SearchBar) this.target);
                return;
            case 2:
                SegmentedButton segmentedButton = (SegmentedButton) this.target;
                segmentedButton.updateSelection(segmentedButton.selectedIndex, false);
                return;
            case 3:
                TextInputLayout.O((TextInputLayout) this.target);
                return;
            case 4:
                TrackGooglePurchase.O((TrackGooglePurchase) this.target);
                return;
            case 5:
                ViewKt.O((Function0) this.target);
                return;
            default:
                WorkInitializer.OO((WorkInitializer) this.target);
                return;
        }
    }
}
