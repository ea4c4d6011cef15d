/*
 * Has no body and adds nothing beyond the MeowBottomNavigation.ShowListener type it implements.
 */
package unnamed;

import com.cybelor.ffkhelobd.meowf.MeowBottomNavigation;

public final class BottomNavListener implements MeowBottomNavigation.ShowListener {
}
