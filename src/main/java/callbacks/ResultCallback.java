/*
 * Reports one outcome: either a success value or a throwable.
 */
package callbacks;

public interface ResultCallback {
    void onSuccess(Object data);
    void onError(Throwable t);
}
