/*
 * Start and stop hooks; implementers decide when each one fires.
 */
package callbacks;

public interface Callback {
    void onStart();
    void onStop();
}
