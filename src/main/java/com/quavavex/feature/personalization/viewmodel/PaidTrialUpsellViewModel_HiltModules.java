/*
 * Contributes PaidTrialUpsellViewModel to Dagger under one lazy class key twice: BindsModule maps
 * the key to the provided instance as a ViewModel, and KeyModule maps the same key to true in a
 * Boolean map.
 */
package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaidTrialUpsellViewModel_HiltModules {
  private PaidTrialUpsellViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaidTrialUpsellViewModel.class)
    public abstract ViewModel binds(PaidTrialUpsellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaidTrialUpsellViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
