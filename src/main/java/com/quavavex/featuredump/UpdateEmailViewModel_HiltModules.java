/*
 * Registers UpdateEmailViewModel with Dagger under a lazy class key: BindsModule binds it into a
 * map of ViewModel, and KeyModule puts true into a map of Boolean under the same key.
 */
package com.quavavex.featuredump;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateEmailViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two modules.
   */
  private UpdateEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateEmailViewModel.class)
    public abstract ViewModel binds(UpdateEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateEmailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
