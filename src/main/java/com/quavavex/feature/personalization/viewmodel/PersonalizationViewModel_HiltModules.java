/*
 * Registers PersonalizationViewModel with Dagger under one lazy class key in two maps: the
 * injected instance as a ViewModel through BindsModule, and true in a Boolean map through
 * KeyModule.
 */
package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalizationViewModel_HiltModules {
  private PersonalizationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalizationViewModel.class)
    public abstract ViewModel binds(PersonalizationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalizationViewModel.class)
    public static boolean provide() {
      // A constant; this entry only adds its class key.
      return true;
    }
  }
}
