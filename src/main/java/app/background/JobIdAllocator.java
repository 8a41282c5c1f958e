/*
 * Callable that takes the next job-scheduler id from the work database's id sequence and keeps it
 * within minId..maxId inclusive. When the drawn value falls outside that range, it wraps to the
 * lowest id.
 */
package app.background;


import androidx.work.impl.model.Preference;
import generator.IdGenerator;
import validation.Checks;
import sequence.IdSequence;

import java.util.concurrent.Callable;

public final class JobIdAllocator implements Callable {
    public final IdGenerator owner;
    public final int minId;
    public final int maxId;

    public JobIdAllocator(IdGenerator owner, int maxId) {
        this.owner = owner;
        // minId is always 0 here, so the valid range is 0..maxId.
        this.minId = 0;
        this.maxId = maxId;
    }

    @Override
    public final Object call() {
        IdGenerator idGenerator = this.owner;
        Checks.checkNotNullParameter(idGenerator, "this$0");
        // Example with maxId 5: a drawn value of 6 fails the range check, so 1 is stored as the
        // next id and 0 is returned. A drawn value of 3 is returned as is.
        int nextId = IdSequence.nextId(idGenerator.workDatabase, "next_job_scheduler_id");
        int min = this.minId;
        // Out of range: store the id after the lowest one and hand out the lowest
        if (!(nextId <= maxId && min <= nextId)) {
            idGenerator.workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", Long.valueOf((long) (min + 1))));
            nextId = min;
        }
        return Integer.valueOf(nextId);
    }
}
