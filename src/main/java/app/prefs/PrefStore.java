/*
 * Static access to one lazily created MMKV store. Each typed getter or setter reads or writes a
 * single fixed, decoded key. The store is built on the first call to getStore, not at class load,
 * and every accessor goes through it.
 */
package app.prefs;

import com.tencent.mmkv.MMKV;

import app.dispatch2.StringDecoder;

import validation.Checks;

import kotlin.LazyKt;

import kotlin.Lazy;

import storage.Suppliers;

public abstract class PrefStore {
    /**
     * Holds the MMKV instance produced by Suppliers.mmkv. Kotlin's default lazy mode creates it
     * once, even if threads race on the first getValue().
     */
    public static final Lazy mmkvLazy;

    static {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        mmkvLazy = LazyKt.lazy(Suppliers.mmkv);
    }

    /**
     * Returns -1 when the key has never been written.
     */
    public static final int getInt() {
        return getStore().decodeInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
    }

    /**
     * Returns false when the key is missing.
     */
    public static final boolean getBoolean() {
        return getStore().decodeBool(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Returns null when no string has been stored.
     */
    public static final String getString() {
        return getStore().decodeString(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                null);
    }

    public static final MMKV getStore() {
        return (MMKV) mmkvLazy.getValue();
    }

    public static final void logMessage(String message) {
        Checks.notNull(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
        System.out.println(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(message));
    }

    /**
     * Writes through the shared store under its own decoded key. setLabel below does the same with
     * another key.
     */
    public static final void setValue(String value) {
        getStore().encode(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                value);
    }

    public static final void setLabel(String label) {
        getStore().encode(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                label);
    }
}
