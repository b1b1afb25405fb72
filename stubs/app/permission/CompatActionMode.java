/*
 * Stand-in for appcompat (served) androidx.appcompat.view.ActionMode; only its type is used.
 */
package app.permission;

import androidx.appcompat.view.ActionMode;

public abstract class CompatActionMode extends ActionMode {
}
