/*
 * Registers PrivateLessonsViewModel in Hilt's ViewModel maps under a lazy class key: one module
 * binds the instance, and the other marks the key with true.
 */
package com.quavavex.feature.learn;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrivateLessonsViewModel_HiltModules {
  private PrivateLessonsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrivateLessonsViewModel.class)
    public abstract ViewModel binds(PrivateLessonsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrivateLessonsViewModel.class)
    public static boolean provide() {
      // Always true; the map only records that this key is present.
      return true;
    }
  }
}
