/*
 * Null-checks a ConnectivityManager receiver and its callback, then registers the callback to
 * follow the system default network. Pair it with ConnectivityExtKt.unregisterNetworkCallback.
 */
package app.background;

import android.net.ConnectivityManager;

import validation.Checks;

public abstract class NetworkCallbackKt {
    public static final void registerDefaultNetworkCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        Checks.checkNotNullParameter(connectivityManager, "<this>");
        Checks.checkNotNullParameter(networkCallback, "networkCallback");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
