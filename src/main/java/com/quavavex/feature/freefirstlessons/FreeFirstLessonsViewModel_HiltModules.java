/*
 * Registers FreeFirstLessonsViewModel in two Dagger multibound maps under one lazily resolved
 * class key: as a ViewModel through the binds module, and as a constant true flag through the key
 * module.
 */
package com.quavavex.feature.freefirstlessons;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FreeFirstLessonsViewModel_HiltModules {
  private FreeFirstLessonsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FreeFirstLessonsViewModel.class)
    public abstract ViewModel binds(FreeFirstLessonsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FreeFirstLessonsViewModel.class)
    public static boolean provide() {
      // The flag is always true, so the entry's key is its only information.
      return true;
    }
  }
}
