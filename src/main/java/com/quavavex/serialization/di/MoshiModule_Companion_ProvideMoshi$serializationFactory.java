/*
 * Produces the Moshi instance for Dagger. It resolves a map of per-class JsonAdapters and a set of
 * AnnotatedJsonAdapter values, then delegates to MoshiModule.Companion.provideMoshi$serialization.
 * get and the static provideMoshi$serialization share that path, and the static method can also be
 * called without providers. No instance is cached here, so each get asks the module for a Moshi
 * again.
 */
package com.quavavex.serialization.di;

import com.quavavex.serialization.AnnotatedJsonAdapter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

public final class MoshiModule_Companion_ProvideMoshi$serializationFactory implements Factory<Moshi> {
  private final Provider<Map<Class<?>, JsonAdapter<?>>> jsonAdaptersProvider;

  private final Provider<Set<AnnotatedJsonAdapter>> annotatedJsonAdaptersProvider;

  private MoshiModule_Companion_ProvideMoshi$serializationFactory(
      Provider<Map<Class<?>, JsonAdapter<?>>> jsonAdaptersProvider,
      Provider<Set<AnnotatedJsonAdapter>> annotatedJsonAdaptersProvider) {
    this.jsonAdaptersProvider = jsonAdaptersProvider;
    this.annotatedJsonAdaptersProvider = annotatedJsonAdaptersProvider;
  }

  @Override
  public Moshi get() {
    return provideMoshi$serialization(jsonAdaptersProvider.get(), annotatedJsonAdaptersProvider.get());
  }

  public static MoshiModule_Companion_ProvideMoshi$serializationFactory create(
      Provider<Map<Class<?>, JsonAdapter<?>>> jsonAdaptersProvider,
      Provider<Set<AnnotatedJsonAdapter>> annotatedJsonAdaptersProvider) {
    return new MoshiModule_Companion_ProvideMoshi$serializationFactory(jsonAdaptersProvider, annotatedJsonAdaptersProvider);
  }

  public static Moshi provideMoshi$serialization(
      Map<Class<?>, JsonAdapter<?>> jsonAdapters,
      Set<AnnotatedJsonAdapter> annotatedJsonAdapters) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null Moshi.
    return Preconditions.checkNotNullFromProvides(MoshiModule.Companion.provideMoshi$serialization(jsonAdapters, annotatedJsonAdapters));
  }
}
