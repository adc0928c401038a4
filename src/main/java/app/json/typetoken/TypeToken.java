/*
 * Captures a generic type at run time, either from the type argument of an anonymous direct
 * subclass or from a Type passed in. It keeps the type as returned by m7.a_2.a, its raw class and
 * a hash computed once. equals and toString defer to m7.a_2 on that stored type.
 */
package app.json.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Represents a generic type {@code T} together with its raw class.
 */
public class TypeToken<T> {
  public final Class<? super T> rawType;
  public final Type type;
  public final int cachedHashCode;

  public TypeToken() {
    Type superclass = getClass().getGenericSuperclass();
    // For new TypeToken<List<String>>() {} the generic superclass is TypeToken<List<String>>, so
    // List<String> is taken. A subclass of a subclass fails the raw-type test and throws.
    if (superclass instanceof ParameterizedType) {
      ParameterizedType parameterized = (ParameterizedType) superclass;
      if (parameterized.getRawType() != TypeToken.class) {
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
      }
      type = m7.a_2.a(parameterized.getActualTypeArguments()[0]);
      rawType = (Class<? super T>) m7.a_2.e(type);
      cachedHashCode = type.hashCode();
      return;
    }

    // A raw anonymous subclass, new TypeToken() {}, has the plain class as its superclass and ends
    // here.
    if (superclass == TypeToken.class) {
      throw new IllegalStateException("TypeToken must be created with a type argument: "
          + "new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
    }

    throw new IllegalStateException("Must only create direct subclasses of TypeToken");
  }

  public TypeToken(Type type) {
    // Objects.requireNonNull throws NullPointerException for a null type before anything is
    // stored.
    this.type = m7.a_2.a(Objects.requireNonNull(type));
    rawType = (Class<? super T>) m7.a_2.e(this.type);
    cachedHashCode = this.type.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken && m7.a_2.c(type, ((TypeToken) o).type);
  }

  @Override
  public final int hashCode() {
    return cachedHashCode;
  }

  @Override
  public final String toString() {
    return m7.a_2.g(type);
  }
}
