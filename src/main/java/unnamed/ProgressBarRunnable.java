/*
 * Runs one of four static ContentLoadingProgressBar calls when the runnable executes, chosen by
 * action. Values 0, 1 and 2 each have their own call, and every other value goes to OO.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {

    public final int action;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarRunnable(ContentLoadingProgressBar progressBar, int action) {
        this.action = action;
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                ContentLoadingProgressBar.OOOO(progressBar);
                break;
            case 1:
                ContentLoadingProgressBar.OOO(progressBar);
                break;
            case 2:
                ContentLoadingProgressBar.O(progressBar);
                break;
            default:
                ContentLoadingProgressBar.OO(progressBar);
                break;
        }
    }
    
}
