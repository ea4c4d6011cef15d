/*
 * Runs one of four SearchView operations picked by an integer code fixed at construction, so one
 * Runnable class can be posted for different deferred steps. Codes 0 and 1 call static SearchView
 * helpers with the stored view, code 2 shows it, and any other code requests focus and the
 * keyboard.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchActionRunner implements Runnable {
         public final int action;
         public final SearchView view;

        public SearchActionRunner(SearchView searchView, int action) {
            this.action = action;
            this.view = searchView;
        }

        @Override
        public final void run() {
            switch(this.action) {
                case 0:
                     SearchView.OOOO(this.view);
                    break;
                case 1:
                    SearchView.OOOOO(this.view);
                    break;
                case 2:
                    this.view.show();
                    break;
                default:
                    this.view.requestFocusAndShowKeyboardIfNeeded();
            }

        }
    }
