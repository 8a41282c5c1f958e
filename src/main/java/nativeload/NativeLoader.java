package nativeload;

import android.content.Context;

import java.io.File;

// Loads the PAG animation library from the app's own native library directory.
public final class NativeLoader {

    public final void load(Context context) {
        System.load(context.getApplicationInfo().nativeLibraryDir + File.separator + "libpag.so");
    }
}
