/*
 * Holds an activity and an integer position as immutable fields, implementing ActionListener with
 * no added methods.
 */
package ads.core;

import listeners.ActionListener;

public final class ActivityHolder implements ActionListener {

    public final int position;
    public final BaseActivity container;

    public ActivityHolder(BaseActivity activity, int position) {
        this.position = position;
        this.container = activity;
    }
}
