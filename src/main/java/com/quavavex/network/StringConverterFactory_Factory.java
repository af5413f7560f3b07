/*
 * Supplies StringConverterFactory objects to Dagger from a map keyed by class whose values are
 * Retrofit converters that produce String. get resolves the map and newInstance passes it to the
 * constructor.
 */
package com.quavavex.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

import retrofit2.Converter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StringConverterFactory_Factory implements Factory<StringConverterFactory> {
  // Maps a Java class to the Retrofit Converter that turns values of that class into String. The
  // factory does no checking, so an empty map reaches the constructor unchanged.
  private final Provider<Map<Class<?>, Converter<?, String>>> stringConvertersProvider;

  private StringConverterFactory_Factory(
      Provider<Map<Class<?>, Converter<?, String>>> stringConvertersProvider) {
    this.stringConvertersProvider = stringConvertersProvider;
  }

  @Override
  public StringConverterFactory get() {
    // The map is taken from the provider again on each call, and each call builds a new converter
    // factory.
    return newInstance(stringConvertersProvider.get());
  }

  public static StringConverterFactory_Factory create(
      Provider<Map<Class<?>, Converter<?, String>>> stringConvertersProvider) {
    return new StringConverterFactory_Factory(stringConvertersProvider);
  }

  public static StringConverterFactory newInstance(
      Map<Class<?>, Converter<?, String>> stringConverters) {
    return new StringConverterFactory(stringConverters);
  }
}
