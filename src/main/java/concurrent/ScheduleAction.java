package concurrent;

import java.util.concurrent.ScheduledFuture;

import action.ActionRunnable;

// Schedules a task whose outcome is handed to the given completer, and answers the scheduled future.
public interface ScheduleAction {
    ScheduledFuture schedule(ActionRunnable action);
}
