/*
 * Adapts one Kotlin Function1 to several callback sites: kind chooses the body, and first and
 * second hold the captured values, whose types depend on kind. invoke dispatches kinds 0 and 4
 * through onCompletion and kinds 1 and 2 through applyToDatabase. Kind 3 handles a login activity
 * result, and any other kind marks a journal editor as failed. Inside onCompletion, kind 0 copies
 * a finished coroutine Deferred's outcome into a FutureCompleter's future, while every other kind
 * removes a queued Runnable from a HandlerDispatcher's handler.
 */
package app.tasks;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.facebook.login.LoginClient;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginFragment;

import concurrent.CompleterFuture;
import concurrent.FutureCompleter;

import kotlin.Unit;

import diskcache.CacheJournal;

import dispatch.HandlerDispatcher;

import editors.JournalEditor;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;
import jobs.PendingBox;
import kotlinx.coroutines.Incomplete;

import kotlin.jvm.internal.Lambda;

import com.facebook.internal.Validate;

import sqlite.Database;

import statements.StatementSpec;

import validation.Checks;

public final class JobCompletion extends Lambda implements Function1 {
    /**
     * Picks the branch in every switch, so it must match the types stored in first and second.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * super(1) gives the Kotlin Lambda an arity of one argument, matching Function1.invoke.
     */
    public JobCompletion(int kind, Object x, Object obj) {
        super(1);
        this.kind = kind;
        this.first = x;
        this.second = obj;
    }

    public final Object applyToDatabase(Database database) {
        switch (this.kind) {
            case 1:
                Checks.checkNotNull(database, "db");
                // Kind 1 treats first as the SQL text and second as its bind arguments, and the
                // result is always null.
                database.execSQL((String) this.first, (Object[]) this.second);
                return null;
            default:
                Checks.checkNotNull(database, "db");
                StatementSpec spec = (StatementSpec) this.first;
                spec.getClass();
                database.compileStatement(null);
                spec.getClass();
                throw null;
        }
    }

    public final void onCompletion(Throwable th) {
        try {
            switch (this.kind) {
                case 0:
                    // A non-null throwable means the job ended abnormally. Cancellation is told
                    // apart from other failures so that the future is cancelled rather than
                    // failed.
                    if (th != null) {
                        FutureCompleter completer;
                        if (th instanceof CancellationException) {
                            completer = (FutureCompleter) this.first;
                            // attempted is set even when the future is already gone or rejects the
                            // outcome.
                            completer.attempted = true;
                            CompleterFuture future = completer.future;
                            // The completer drops its tag, future and cancellation references only
                            // when the delegate accepted the cancel. A null future or a rejected
                            // cancel leaves them as they are.
                            if ((future == null ? false : future.delegate.cancel(true))) {
                                completer.tag = null;
                                completer.future = null;
                                completer.cancellation = null;
                                return;
                            }
                            return;
                        }
                        completer = (FutureCompleter) this.first;
                        completer.attempted = true;
                        CompleterFuture future = completer.future;
                        if ((future == null ? false : future.delegate.fail(th))) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellation = null;
                            return;
                        }
                        return;
                    }
                    // A null throwable means normal completion, so the result is read from the
                    // state of the Deferred in second.
                    FutureCompleter resultCompleter = (FutureCompleter) this.first;
                    Object state = ((JobSupport) ((Deferred) this.second)).getState$kotlinx_coroutines_core();
                    // Throws when the state is still Incomplete, because a completion handler must
                    // only see a finished job.
                    if (!(!(state instanceof Incomplete))) {
                        throw new IllegalStateException("This job has not completed yet".toString());
                    } else if (state instanceof CompletedExceptionally) {
                        // An exceptional completion rethrows its cause, which the outer catch
                        // passes on unchanged.
                        throw ((CompletedExceptionally) state).cause;
                    } else {
                        PendingBox box;
                        // A PendingBox state is unwrapped to its inner state when that inner state
                        // is non-null; otherwise the state itself is handed to the future.
                        if (state instanceof PendingBox) {
                            box = (PendingBox) state;
                        } else {
                            box = null;
                        }
                        if (box != null) {
                            Incomplete boxedState = box.state;
                            if (boxedState != null) {
                                state = boxedState;
                            }
                        }
                        resultCompleter.attempted = true;
                        CompleterFuture resultFuture = resultCompleter.future;
                        if ((resultFuture == null ? false : resultFuture.delegate.complete(state))) {
                            resultCompleter.tag = null;
                            resultCompleter.future = null;
                            resultCompleter.cancellation = null;
                            return;
                        }
                        return;
                    }
                // Every kind other than 0 (invoke reaches this for kind 4) cancels the Runnable in
                // second on the dispatcher's handler, so it does not run after completion.
                default:
                    ((HandlerDispatcher) this.first).handler.removeCallbacks((Runnable) this.second);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method, which declares none, without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                onCompletion((Throwable) obj);
                return Unit.INSTANCE;
            case 1:
                return applyToDatabase((Database) obj);
            case 2:
                return applyToDatabase((Database) obj);
            case 3:
                ActivityResult activityResult = (ActivityResult) obj;
                Checks.checkNotNull(activityResult, "result");
                int resultCode = activityResult.getResultCode();
                // -1 is the platform's RESULT_OK, and only that code is forwarded to the login
                // client with the SDK's login request code. Any other code finishes the activity
                // held in second.
                if (resultCode == -1) {
                    LoginClient client = ((LoginFragment) this.first).getLoginClient();
                    FacebookSdk sdk = FacebookSdk.INSTANCE;
                    Validate.sdkInitialized();
                    client.onActivityResult(LoginClient.getLoginRequestCode(), resultCode, activityResult.getData());
                } else {
                    ((FragmentActivity) this.second).finish();
                }
                return Unit.INSTANCE;
            case 4:
                onCompletion((Throwable) obj);
                return Unit.INSTANCE;
            default:
                // Any kind above 4 receives the IOException that stopped a journal write.
                IOException error = (IOException) obj;
                Checks.checkNotNull(error, "it");
                CacheJournal journal = (CacheJournal) this.first;
                JournalEditor editor = (JournalEditor) this.second;
                // markError runs while holding the journal's monitor, so it is serialized with
                // other code locking the same journal.
                synchronized (journal) {
                    editor.markError();
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets the original throwable leave unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
        // sees that branch end.
        throw (T) thrown;
    }
}
