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

public abstract class TypeAdapters {
    public static final SingleTypeFactory classAdapter = createAdapter(Class.class, new com.google.gson.j_2(11).a());

    public static final SingleTypeFactory bitSetAdapter = createAdapter(BitSet.class, new com.google.gson.j_2(21).a());

    public static final DualTypeFactory booleanFactory = createFactory(Boolean.TYPE, Boolean.class, new com.google.gson.j_2(22));

    public static final com.google.gson.j_2 jsonObjectFactory = new com.google.gson.j_2(23);

    public static final DualTypeFactory byteFactory = createFactory(Byte.TYPE, Byte.class, new com.google.gson.j_2(24));

    public static final DualTypeFactory shortFactory = createFactory(Short.TYPE, Short.class, new com.google.gson.j_2(25));

    public static final DualTypeFactory intFactory = createFactory(Integer.TYPE, Integer.class, new com.google.gson.j_2(26));

    public static final SingleTypeFactory atomicIntegerAdapter = createAdapter(AtomicInteger.class, new com.google.gson.j_2(27).a());

    public static final SingleTypeFactory atomicBooleanAdapter = createAdapter(AtomicBoolean.class, new com.google.gson.j_2(28).a());

    public static final SingleTypeFactory atomicIntegerArrayAdapter = createAdapter(AtomicIntegerArray.class, new com.google.gson.j_2(1).a());

    public static final com.google.gson.j_2 objectFactory = new com.google.gson.j_2(2);

    // These two instances are created but not kept.
    static {
        new com.google.gson.j_2(3);
        new com.google.gson.j_2(4);
    }

    public static final SingleTypeFactory numberAdapter = createAdapter(Number.class, new com.google.gson.j_2(5));

    public static final DualTypeFactory charFactory = createFactory(Character.TYPE, Character.class, new com.google.gson.j_2(6));

    public static final SingleTypeFactory stringAdapter = createAdapter(String.class, new com.google.gson.j_2(7));

    public static final com.google.gson.j_2 stringFactory = new com.google.gson.j_2(8);

    public static final com.google.gson.j_2 stringValue2 = new com.google.gson.j_2(9);

    public static final SingleTypeFactory stringBuilderAdapter = createAdapter(StringBuilder.class, new com.google.gson.j_2(10));

    public static final SingleTypeFactory stringBufferAdapter = createAdapter(StringBuffer.class, new com.google.gson.j_2(12));

    public static final SingleTypeFactory urlAdapter = createAdapter(URL.class, new com.google.gson.j_2(13));

    public static final SingleTypeFactory uriAdapter = createAdapter(URI.class, new com.google.gson.j_2(14));

    public static final SingleTypeFactory inetAddressAdapter = new SingleTypeFactory(InetAddress.class, new com.google.gson.j_2(15), 1);

    public static final SingleTypeFactory uuidAdapter = createAdapter(UUID.class, new com.google.gson.j_2(16));

    public static final SingleTypeFactory currencyAdapter = createAdapter(Currency.class, new com.google.gson.j_2(17).a());

    public static final IndexedTypeFactory enumTypeFactory = new IndexedTypeFactory(5);

    public static final DualTypeFactory calendarFactory = new DualTypeFactory(Calendar.class, GregorianCalendar.class, new com.google.gson.j_2(18), 1);

    public static final SingleTypeFactory localeAdapter = createAdapter(Locale.class, new com.google.gson.j_2(19));

    public static final com.google.gson.j_2 jsonElementFactory = new com.google.gson.j_2(20);

    public static final SingleTypeFactory jsonElementAdapter = new SingleTypeFactory(com.google.gson.o_2.class, jsonElementFactory, 1);

    public static final IndexedTypeFactory optionalFactory = new IndexedTypeFactory(6);

    public static SingleTypeFactory createAdapter(Class cls, com.google.gson.s_2 typeAdapter) {
        return new SingleTypeFactory(cls, typeAdapter, 0);
    }

    public static DualTypeFactory createFactory(Class cls, Class cls2, com.google.gson.s_2 typeAdapter) {
        return new DualTypeFactory(cls, cls2, typeAdapter, 0);
    }
}
