package storage;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

// Makers of values that are created on first use.
public final class Suppliers {

    // The app's default key-value store (MMKV is initialised by the application at start).
    public static final Function0<MMKV> mmkv = new Function0<MMKV>() {
        @Override
        public MMKV invoke() {
            return MMKV.defaultMMKV();
        }
    };

    private Suppliers() {
    }
}
