package sequence;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

public abstract class IdSequence {
    /**
     * Returns the id stored under key (0 when none) and stores the next one, wrapping to 0 after Integer.MAX_VALUE.
     */
    public static int nextId(WorkDatabase workDatabase, String key) {
        Long stored = workDatabase.preferenceDao().getLongValue(key);
        int id = stored != null ? (int) stored.longValue() : 0;
        int next = id == Integer.MAX_VALUE ? 0 : id + 1;
        workDatabase.preferenceDao().insertPreference(new Preference(key, Long.valueOf((long) next)));
        return id;
    }
}
