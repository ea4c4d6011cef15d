/*
 * Adapts one stored target object to whichever of nine library callback interfaces its caller
 * expects, so a single class stands in for many small listener classes. Each callback method casts
 * target to the type its handler needs and passes it, with the callback's arguments, to a method
 * on that type. kind matters only in execute and run, where one interface serves several target
 * types; every other method ignores it. If target and interface are paired wrongly, a
 * ClassCastException appears when the callback fires, not at construction.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

/**
 * Shared callback object for several library interfaces; each callback
 * forwards to the stored target, and {@code kind} picks the branch where
 * one interface serves several targets.
 */
public final class DispatchingCallback implements AccessibilityViewCommand,
        FirebaseInstanceIdInternal.NewTokenListener,
        InputConnectionCompat.OnCommitContentListener,
        CanvasCompat.CanvasOperation,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener,
        AnimatableView.Listener,
        OnCompleteListener,
        SynchronizationGuard.CriticalSection,
        EventListener.Factory {

    /**
     * Selector read only by execute (8, 9, 10 or anything else) and run (3 or anything else); it
     * is set once and never changed.
     */
    public final int kind;
    /**
     * Receiver that each callback casts to a different concrete type, so it must match the
     * interface this instance is registered as.
     */
    public final Object target;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the per-call OkHttp event listener by handing the stored EventListener and the call
     * to Util.O.
     */
    @Override
    public EventListener create(Call call) {
        return Util.O((EventListener) target, call);
    }

    /**
     * Runs as the guard's critical section, and its return value goes back to the guard; kind
     * picks the store or scheduler work to run.
     */
    @Override
    public Object execute() {
        // Example: kind 9 with a ClientHealthMetricsStore target returns its loaded client
        // metrics, while any kind other than 8, 9 or 10 treats target as a WorkInitializer.
        switch (kind) {
            case 8:
                return ((EventStore) target).cleanUp();
            case 9:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 10:
                return Uploader.OOO((Uploader) target);
            default:
                return WorkInitializer.O((WorkInitializer) target);
        }
    }

    /**
     * Starts the stored Animator again each time the animatable view reports an animation end.
     */
    @Override
    public void onAnimationEnd() {
        ((Animator) target).start();
    }

    /**
     * The boolean from InputConnectionCompat.O, computed against the stored View, is what the
     * input connection receives as the commit result.
     */
    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle opts) {
        return InputConnectionCompat.O((View) target, inputContentInfoCompat, flags, opts);
    }

    /**
     * Passes the finished Task and the stored CompletableDeferred to TasksKt.O.
     */
    @Override
    public void onComplete(Task task) {
        TasksKt.O((CompletableDeferred) target, task);
    }

    /**
     * A newly issued token is handed to FirebaseMessaging.O0OO together with the stored instance.
     */
    @Override
    public void onNewToken(String token) {
        FirebaseMessaging.O0OO((FirebaseMessaging) target, token);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        SearchBar.O((SearchBar) target, enabled);
    }

    /**
     * The drag handle target receives the view and the command arguments, and its boolean result
     * is returned as the action result.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.O((BottomSheetDragHandleView) target, view, commandArguments);
    }

    /**
     * kind 3 draws through a MaskableFrameLayout target; any other kind treats target as a
     * NavigationView.
     */
    @Override
    public void run(Canvas canvas) {
        switch (kind) {
            case 3:
                MaskableFrameLayout.OO((MaskableFrameLayout) target, canvas);
                break;
            default:
                NavigationView.O((NavigationView) target, canvas);
                break;
        }
    }
}
