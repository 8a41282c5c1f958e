/*
 * Receiver-style wrappers over ConnectivityManager and NetworkCapabilities. Each one null-checks
 * its receiver, and its callback where it takes one, and then forwards to the matching platform
 * call, returning that call's result unchanged.
 */
package app.background;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import validation.Checks;

public abstract class ConnectivityExtKt {
    public static final NetworkCapabilities getNetworkCapabilities(ConnectivityManager connectivityManager, Network network) {
        Checks.checkNotNullParameter(connectivityManager, "<this>");
        // For a network that is unknown or has gone away, the platform returns null, and that null
        // is passed straight back to the caller.
        return connectivityManager.getNetworkCapabilities(network);
    }

    public static final boolean hasCapability(NetworkCapabilities networkCapabilities, int capability) {
        Checks.checkNotNullParameter(networkCapabilities, "<this>");
        return networkCapabilities.hasCapability(capability);
    }

    /**
     * The callback must already be registered, for example through
     * NetworkCallbackKt.registerDefaultNetworkCallback; the platform rejects a callback it does
     * not know.
     */
    public static final void unregisterNetworkCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        Checks.checkNotNullParameter(connectivityManager, "<this>");
        Checks.checkNotNullParameter(networkCallback, "networkCallback");
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
