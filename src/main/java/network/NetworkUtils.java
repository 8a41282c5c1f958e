/*
 * Wraps Android system services. Each connectivity check goes through getActiveNetworkInfo(),
 * which returns null when there is no ConnectivityManager, and the checks treat null as not
 * connected. The operator, type and address methods that take no arguments use the application
 * context or the system's interface list. matchGroup() returns one regex group or throws.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.popping.player.base.utils.Parser$RegexException;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Asks the system about the network: whether one is connected, its type, operator and the device's address.
public final class NetworkUtils {

    // Set once by the application at start.
    public static Object provider;

    private NetworkUtils() {
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service, the method reports no network rather than failing.
        if (manager == null) {
            return null;
        }
        return manager.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Network info that exists but is not yet connected, for example while still connecting,
        // also gives false.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        // Gives the same answer as isConnected().
        return isConnected(context);
    }

    public static boolean isNetworkConnected(Context context) {
        // Gives the same answer as isConnected().
        return isConnected(context);
    }

    // The active connection's type name (such as WIFI or MOBILE), or "none" when nothing is connected.
    public static String getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A null network and a network that is not connected both give "none".
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getTypeName();
    }

    public static String getNetworkType() {
        // Uses the application context, so callers without a Context can ask.
        return getNetworkType(MusicApplication.getContext());
    }

    public static String getNetworkOperator() {
        TelephonyManager manager = (TelephonyManager) MusicApplication.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            // Without a telephony service the operator is reported as "".
            return "";
        }
        return manager.getNetworkOperatorName();
    }

    // The first IPv4 address of a network interface that is not the loopback, or "" when there is none.
    public static String getIpAddress() {
        try {
            // Walks interfaces and their addresses in the order the system lists them and returns
            // the first IPv4 address that is not loopback. IPv6 addresses are skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | RuntimeException e) {
            return "";
        }
        return "";
    }

    public static String matchGroup(Pattern pattern, String input, int group) throws Parser$RegexException {
        Matcher matcher = pattern.matcher(input);
        // find() accepts the first match anywhere in the input; the whole input does not have to
        // match. Asking for a group number the pattern lacks throws an unchecked
        // IndexOutOfBoundsException.
        if (matcher.find()) {
            return matcher.group(group);
        }
        // The exception message quotes the pattern text, so the log shows which expression failed.
        throw new Parser$RegexException("Failed to find pattern \"" + pattern.pattern() + "\"");
    }
}
