/*
 * Wraps a reflective Type in canonical form and caches its raw class and hash, so equality,
 * hashing and printing all go through TypeUtils on the canonical type.
 */
package typetoken;

import java.lang.reflect.Type;

import types.TypeUtils;

public final class TypeToken {
  public final Type type;
  public final Class rawType;
  public final int hash;

  public TypeToken(Type type) {
    // Throws NullPointerException on a null type before any other work.
    type.getClass();
    this.type = TypeUtils.canonicalize(type);
    this.rawType = TypeUtils.getRawType(this.type);
    this.hash = this.type.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken && TypeUtils.equals(this.type, ((TypeToken) o).type);
  }

  @Override
  public final int hashCode() {
    return this.hash;
  }

  @Override
  public final String toString() {
    return TypeUtils.typeToString(this.type);
  }
}
