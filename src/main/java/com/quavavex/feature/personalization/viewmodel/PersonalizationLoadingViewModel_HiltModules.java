/*
 * Puts PersonalizationLoadingViewModel into Dagger's ViewModel map through BindsModule, and adds
 * true under the same lazy class key to a Boolean map through KeyModule, so both maps hold the
 * class as a key.
 */
package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalizationLoadingViewModel_HiltModules {
  private PersonalizationLoadingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalizationLoadingViewModel.class)
    public abstract ViewModel binds(PersonalizationLoadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalizationLoadingViewModel.class)
    public static boolean provide() {
      // Every call returns true; only the key this entry adds is used.
      return true;
    }
  }
}
