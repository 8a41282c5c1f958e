package analytics.model;

import android.os.Bundle;

// The parameters an analytics event is sent with.
public final class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }
}
