/*
 * One Runnable class that does one of many small UI or service tasks, chosen by kind, and casts
 * target to the type that kind expects. Most kinds cancel a spinning animator and then dismiss a
 * progress dialog on one screen. Others rebuild a menu, refresh an adapter, set an image, stop a
 * service or start listening for back callbacks. Kind 21 shows an error, rebuilds the match list
 * with a new adapter and posts a follow-up ProgressRunnable. Any kind without its own case falls
 * to the default branch, which treats target as a NoticeFragment.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorFreefireActivity;

public final class ObjectRunnable implements java.lang.Runnable {
    /**
     * Selects the branch in run; target must have the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final int kind;
    public final java.lang.Object target;

    public ObjectRunnable(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Asks the activity to recreate its options menu.
            case 3 -> ((androidx.activity.ComponentActivity) target).invalidateMenu();
            case 9 -> {
                ((CategoryFragment) target).getClass();
                throw null;
            }
            case 15 -> {
                // stopForeground(true) also removes the service's notification before the service
                // stops itself.
                android.app.Service service = (com.cybelor.ffkhelobd.services.MatchReminderService) target;
                service.stopForeground(true);
                service.stopSelf();
            }
            case 16 -> {
                MatchResultFragment matchResult = (MatchResultFragment) target;

                // The animator is cancelled before the dialog is dismissed; both fields must be
                // non-null at this point.
                matchResult.spinAnimator.cancel();
                matchResult.progressDialog.dismiss();
            }
            case 17 -> ((android.widget.ImageView) target).setImageResource(com.cybelor.ffkhelobd.R.drawable.freefire);
            case 19 -> {
                com.cybelor.ffkhelobd.activities.CybelorBalanceTransferActivity activity = (com.cybelor.ffkhelobd.activities.CybelorBalanceTransferActivity) target;

                activity.progressAnimator.cancel();
                activity.progressDialog.dismiss();
            }
            case 20 -> {
                com.cybelor.ffkhelobd.activities.CybelorFreefireActivity activity = (com.cybelor.ffkhelobd.activities.CybelorFreefireActivity) target;

                activity.spinAnimator.cancel();
                activity.progressDialog.dismiss();
            }
            case 21 -> {
                FreefireLoadListener cb = (FreefireLoadListener) target;
                CybelorFreefireActivity activity = cb.activity;

                String title =  StringDecryptor.decrypt("", "");
                String message = StringDecryptor.decrypt("", "");

                UiHelper.showError(activity, title, message);

                // The activity's match list is emptied before it is passed to a fresh adapter.
                activity.matches.clear();

                activity.materialRefreshLayout.setVisibility(View.VISIBLE);
                activity.matchRecycler.setVisibility(View.VISIBLE);

                // The old adapter gets cancelRefresh before it is replaced, and the null check
                // skips this when no adapter is attached yet.
                MatchCardAdapter oldAdapter = (MatchCardAdapter) activity.matchRecycler.getAdapter();
                if (oldAdapter != null) {
                    oldAdapter.cancelRefresh();
                }

                // The new adapter is set on the recycler and attached to it, and only after that
                // does it schedule its refresh.
                MatchCardAdapter adapter = new MatchCardAdapter(activity.matches, StringDecryptor.decrypt("", ""));
                activity.matchRecycler.setAdapter(adapter);
                adapter.attachToRecyclerView(activity.matchRecycler);

                adapter.scheduleRefresh();

                activity.contentScroll.setVisibility(View.VISIBLE);

                activity.statusText.setText(StringDecryptor.decrypt("", ""));

                // Posting queues the ProgressRunnable, built with this callback and kind 1, behind
                // the work already waiting on the view's thread.
                activity.matchRecycler.post(new ProgressRunnable(cb, 1));
            }
            case 22 -> {
                com.cybelor.ffkhelobd.activities.CybelorJoinFfActivity activity = (com.cybelor.ffkhelobd.activities.CybelorJoinFfActivity) target;

                activity.spinAnimator.cancel();
                activity.progressDialog.dismiss();
            }
            case 23 -> {
                com.cybelor.ffkhelobd.activities.CybelorLeaderboardActivity activity = (com.cybelor.ffkhelobd.activities.CybelorLeaderboardActivity) target;

                activity.spinAnimator.cancel();
                activity.progressDialog.dismiss();
            }
            case 24 -> {
                com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity activity = (com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity) target;

                activity.spinnerAnimator.cancel();
                activity.progressDialog.dismiss();
            }
            // Tells the teams adapter that its whole data set changed, so every visible row is
            // bound again.
            case 25 -> ((com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity) target).teamsAdapter.notifyDataSetChanged();
            case 26 -> {
                com.cybelor.ffkhelobd.activities.CybelorOtpActivity activity = (com.cybelor.ffkhelobd.activities.CybelorOtpActivity) target;

                activity.spinAnimator.cancel();
                activity.progressDialog.dismiss();
            }
            case 27 -> {
                com.cybelor.ffkhelobd.activities.CybelorReferActivity activity = (com.cybelor.ffkhelobd.activities.CybelorReferActivity) target;

                activity.spinAnimator.cancel();
                activity.progressDialog.dismiss();
            }
            case 28 -> ((com.google.android.material.motion.MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
            // Every kind without its own case lands here, not only one value; a target of any
            // other type throws ClassCastException.
            default -> {
                NoticeFragment noticeFragment = (NoticeFragment) target;

                noticeFragment.rotateAnim.cancel();
                noticeFragment.progressDialog.dismiss();
            }
        }
    }
}
