package app.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

// Kind 5 adapts enums through Gson's enum factory. Kind 6 (optional values) has no counterpart in Gson 2.10.1,
// so it adapts no type and Gson asks its other factories.
public final class IndexedTypeFactory implements TypeAdapterFactory {

    public final int kind;

    public IndexedTypeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (kind == 5) {
            return TypeAdapters.ENUM_FACTORY.create(gson, typeToken);
        }
        return null;
    }
}
