package app.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

// Hands out one adapter for two classes: kind 0 for a primitive and its box, kind 1 for a base class and one subclass.
public final class DualTypeFactory implements TypeAdapterFactory {

    public final TypeAdapterFactory factory;

    public DualTypeFactory(Class cls, Class cls2, TypeAdapter typeAdapter, int kind) {
        this.factory = kind == 0 ? TypeAdapters.newFactory(cls, cls2, typeAdapter) : TypeAdapters.newFactoryForMultipleTypes(cls, cls2, typeAdapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return factory.create(gson, typeToken);
    }
}
