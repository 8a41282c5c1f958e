/*
 * Null-checks a ConnectivityManager receiver and returns its currently active Network, which is
 * null when there is no default network.
 */
package app.background;

import android.net.ConnectivityManager;
import android.net.Network;

import validation.Checks;

public abstract class ActiveNetworkKt {
    public static final Network getActiveNetwork(ConnectivityManager connectivityManager) {
        Checks.checkNotNullParameter(connectivityManager, "<this>");
        return connectivityManager.getActiveNetwork();
    }
}
