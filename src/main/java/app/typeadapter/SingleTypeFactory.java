package app.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

// Hands out one adapter for one class: kind 0 for that exact class, kind 1 for the class and its subclasses.
public final class SingleTypeFactory implements TypeAdapterFactory {

    public final TypeAdapterFactory factory;

    public SingleTypeFactory(Class cls, TypeAdapter typeAdapter, int kind) {
        this.factory = kind == 0 ? TypeAdapters.newFactory(cls, typeAdapter) : TypeAdapters.newTypeHierarchyFactory(cls, typeAdapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return factory.create(gson, typeToken);
    }
}
