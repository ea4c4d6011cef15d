/*
 * Implements the bottom navigation reselect listener while declaring no members of its own.
 */
package unnamed;

import com.cybelor.ffkhelobd.meowf.MeowBottomNavigation;

public final class BottomNavItemListener implements MeowBottomNavigation.ReselectListener {
}
