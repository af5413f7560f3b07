/*
 * Dagger factory for HighlightValueAdapter, which needs no inputs. create returns one shared
 * factory instance, and each get calls the companion's provideHighlightValueAdapter$algolia again
 * and null-checks the result.
 */
package com.quavavex.service.algolia.di;

import com.quavavex.service.algolia.HighlightValueAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlgoliaModule_Companion_ProvideHighlightValueAdapter$algoliaFactory implements Factory<HighlightValueAdapter> {
  @Override
  public HighlightValueAdapter get() {
    return provideHighlightValueAdapter$algolia();
  }

  public static AlgoliaModule_Companion_ProvideHighlightValueAdapter$algoliaFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HighlightValueAdapter provideHighlightValueAdapter$algolia() {
    return Preconditions.checkNotNullFromProvides(AlgoliaModule.Companion.provideHighlightValueAdapter$algolia());
  }

  /**
   * The holder class is initialised on first use, so INSTANCE is built lazily and only once, and
   * the JVM makes that initialisation thread-safe.
   */
  private static final class InstanceHolder {
    static final AlgoliaModule_Companion_ProvideHighlightValueAdapter$algoliaFactory INSTANCE = new AlgoliaModule_Companion_ProvideHighlightValueAdapter$algoliaFactory();
  }
}
