package listener;

import android.os.Bundle;

// Receives an analytics event by name with its parameters.
public interface EventCallback {
    void onEvent(String name, Bundle params);
}
