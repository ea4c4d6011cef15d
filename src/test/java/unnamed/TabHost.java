package unnamed;

import static org.junit.Assert.assertThrows;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** Adds a tab fragment to a plain host activity; the tabs stop while opening, so the stop is returned. */
final class TabHost {
    private TabHost() {
    }

    static StringIndexOutOfBoundsException addStopping(AppCompatActivity host, Fragment fragment) {
        return assertThrows(StringIndexOutOfBoundsException.class, () -> host.getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, fragment).commitNow());
    }

    /** The first count frames of the app's own code in the stack, innermost first, joined by " > ". */
    static String appFrames(Throwable t, int count) {
        StringBuilder out = new StringBuilder();
        int n = 0;
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().startsWith("unnamed.") || e.getClassName().startsWith("com.cybelor.")) {
                out.append(n == 0 ? "" : " > ").append(e.getClassName()).append('.').append(e.getMethodName());
                if (++n == count) break;
            }
        }
        return out.toString();
    }
}
