/*
 * Contributes ThankYouViewModel to two maps under one lazy class key: BindsModule adds its
 * injected instance to the ViewModel map, and KeyModule adds the constant true.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThankYouViewModel_HiltModules {
  private ThankYouViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Abstract with a private constructor: Dagger reads the binding without ever needing an
     * instance.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ThankYouViewModel.class)
    public abstract ViewModel binds(ThankYouViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThankYouViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
