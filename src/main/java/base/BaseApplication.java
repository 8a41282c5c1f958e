package base;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// The application's base: the running instance and the app-wide state the screens share.
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static boolean isForeground;
    public static String configValue = "";
    public static boolean youtubeHomeLoaded;
    public static boolean homeLoadFailed;
    public static boolean refreshHomeOnChange;
    public static boolean fullModeEnabled;
    public static boolean forceLoadMore;
    public static boolean downloadNotifyEnabled;
    public static boolean showNotification;
    public static boolean loginEnabled;
    public static boolean youtubeMusicMode;
    public static boolean flagB;
    public static boolean flagZ;
    public static boolean flagG;
    public static String devInfo = "";
    public static String installChannel = "";
    // The region whose default cards fill an empty queue.
    public static String defaultCards = Locale.getDefault().getCountry();
    // Activity trackers of the screens now open.
    public static final List<Object> pendingList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
}
