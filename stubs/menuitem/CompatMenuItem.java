/*
 * Stand-in for androidx.core (served) SupportMenuItem; only its type is used.
 */
package menuitem;

import androidx.core.internal.view.SupportMenuItem;

public interface CompatMenuItem extends SupportMenuItem {
}
