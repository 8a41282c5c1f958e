/*
 * Names the three states an app bar listener can report.
 */
package ui.listener;

public enum AppBarState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
