/*
 * Single-method callback that passes an integer position to a listener.
 */
package app.adapter;

public interface IndexListener {
    void onIndexSelected(int position);
}
