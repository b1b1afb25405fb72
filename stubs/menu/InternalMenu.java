/*
 * Stand-in for androidx.core (served) SupportMenu; only its type is used.
 */
package menu;

import androidx.core.internal.view.SupportMenu;

public interface InternalMenu extends SupportMenu {
}
