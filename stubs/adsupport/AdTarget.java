// Stand-in: a Vungle SDK type that the app's merged dispatcher (app/background/TaskCallable case 11) hands to the SDK; its real package was lost.
package adsupport;

public interface AdTarget {
}
