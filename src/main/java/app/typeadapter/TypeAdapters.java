/*
 * Gathers Gson's built-in adapters into static fields, most of them wrapped together with the
 * class or classes they serve. createAdapter pairs one class with an adapter, and createFactory
 * pairs a primitive type with its wrapper; both pass a trailing 0. Three fields call the
 * constructors directly with 1, five hold a Gson adapter unwrapped, and two are IndexedTypeFactory
 * instances built from a number alone. Every field is final and is set in declaration order when
 * the class is initialized, and one of them creates a fresh Gson instance at that time to obtain
 * its Number adapter.
 */
package app.typeadapter;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Holds only static members and, being abstract, cannot be instantiated directly.
 */
public abstract class TypeAdapters {
    public static final SingleTypeFactory classAdapter = createAdapter(Class.class, com.google.gson.internal.bind.TypeAdapters.CLASS);

    public static final SingleTypeFactory bitSetAdapter = createAdapter(BitSet.class, com.google.gson.internal.bind.TypeAdapters.BIT_SET);

    /**
     * One adapter serves both Boolean.TYPE and Boolean.class. The byte, short, int and char fields
     * follow the same primitive-and-wrapper pattern.
     */
    public static final DualTypeFactory booleanFactory = createFactory(Boolean.TYPE, Boolean.class, com.google.gson.internal.bind.TypeAdapters.BOOLEAN);

    /**
     * Holds Gson's BOOLEAN_AS_STRING adapter directly, with no class attached.
     */
    public static final com.google.gson.TypeAdapter jsonObjectFactory = com.google.gson.internal.bind.TypeAdapters.BOOLEAN_AS_STRING;

    public static final DualTypeFactory byteFactory = createFactory(Byte.TYPE, Byte.class, com.google.gson.internal.bind.TypeAdapters.BYTE);

    public static final DualTypeFactory shortFactory = createFactory(Short.TYPE, Short.class, com.google.gson.internal.bind.TypeAdapters.SHORT);

    public static final DualTypeFactory intFactory = createFactory(Integer.TYPE, Integer.class, com.google.gson.internal.bind.TypeAdapters.INTEGER);

    public static final SingleTypeFactory atomicIntegerAdapter = createAdapter(AtomicInteger.class, com.google.gson.internal.bind.TypeAdapters.ATOMIC_INTEGER);

    public static final SingleTypeFactory atomicBooleanAdapter = createAdapter(AtomicBoolean.class, com.google.gson.internal.bind.TypeAdapters.ATOMIC_BOOLEAN);

    public static final SingleTypeFactory atomicIntegerArrayAdapter = createAdapter(AtomicIntegerArray.class, com.google.gson.internal.bind.TypeAdapters.ATOMIC_INTEGER_ARRAY);

    /**
     * Holds Gson's LONG adapter directly, unwrapped.
     */
    public static final com.google.gson.TypeAdapter objectFactory = com.google.gson.internal.bind.TypeAdapters.LONG;

    // Gson's float and double adapters are not kept here.

    public static final SingleTypeFactory numberAdapter = createAdapter(Number.class, new com.google.gson.Gson().getAdapter(Number.class));

    public static final DualTypeFactory charFactory = createFactory(Character.TYPE, Character.class, com.google.gson.internal.bind.TypeAdapters.CHARACTER);

    public static final SingleTypeFactory stringAdapter = createAdapter(String.class, com.google.gson.internal.bind.TypeAdapters.STRING);

    /**
     * This field and the next hold the BigDecimal and BigInteger adapters directly, with no class
     * attached.
     */
    public static final com.google.gson.TypeAdapter stringFactory = com.google.gson.internal.bind.TypeAdapters.BIG_DECIMAL;

    public static final com.google.gson.TypeAdapter stringValue2 = com.google.gson.internal.bind.TypeAdapters.BIG_INTEGER;

    public static final SingleTypeFactory stringBuilderAdapter = createAdapter(StringBuilder.class, com.google.gson.internal.bind.TypeAdapters.STRING_BUILDER);

    public static final SingleTypeFactory stringBufferAdapter = createAdapter(StringBuffer.class, com.google.gson.internal.bind.TypeAdapters.STRING_BUFFER);

    public static final SingleTypeFactory urlAdapter = createAdapter(URL.class, com.google.gson.internal.bind.TypeAdapters.URL);

    public static final SingleTypeFactory uriAdapter = createAdapter(URI.class, com.google.gson.internal.bind.TypeAdapters.URI);

    /**
     * Built with the constructor and a trailing 1 instead of the 0 that createAdapter passes.
     */
    public static final SingleTypeFactory inetAddressAdapter = new SingleTypeFactory(InetAddress.class, com.google.gson.internal.bind.TypeAdapters.INET_ADDRESS, 1);

    public static final SingleTypeFactory uuidAdapter = createAdapter(UUID.class, com.google.gson.internal.bind.TypeAdapters.UUID);

    public static final SingleTypeFactory currencyAdapter = createAdapter(Currency.class, com.google.gson.internal.bind.TypeAdapters.CURRENCY);

    public static final IndexedTypeFactory enumTypeFactory = new IndexedTypeFactory(5);

    /**
     * Puts Calendar and GregorianCalendar under the one CALENDAR adapter, using the
     * DualTypeFactory constructor with 1 rather than createFactory.
     */
    public static final DualTypeFactory calendarFactory = new DualTypeFactory(Calendar.class, GregorianCalendar.class, com.google.gson.internal.bind.TypeAdapters.CALENDAR, 1);

    public static final SingleTypeFactory localeAdapter = createAdapter(Locale.class, com.google.gson.internal.bind.TypeAdapters.LOCALE);

    public static final com.google.gson.TypeAdapter jsonElementFactory = com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT;

    /**
     * Wraps the jsonElementFactory adapter declared just above for JsonElement.class. Static
     * fields initialize in text order, so if this line moved above that field it would receive
     * null.
     */
    public static final SingleTypeFactory jsonElementAdapter = new SingleTypeFactory(com.google.gson.JsonElement.class, jsonElementFactory, 1);

    public static final IndexedTypeFactory optionalFactory = new IndexedTypeFactory(6);

    /**
     * Shorthand for a SingleTypeFactory with the trailing 0, used by every single-class field
     * except the inet address and JsonElement fields.
     */
    public static SingleTypeFactory createAdapter(Class cls, com.google.gson.TypeAdapter typeAdapter) {
        return new SingleTypeFactory(cls, typeAdapter, 0);
    }

    /**
     * Shorthand for a DualTypeFactory with the trailing 0. In every call here the first class is a
     * primitive type and the second is its wrapper.
     */
    public static DualTypeFactory createFactory(Class cls, Class cls2, com.google.gson.TypeAdapter typeAdapter) {
        return new DualTypeFactory(cls, cls2, typeAdapter, 0);
    }
}
