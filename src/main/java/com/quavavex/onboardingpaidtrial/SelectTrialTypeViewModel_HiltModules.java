/*
 * Registers the trial-type view model with Hilt under its class key. BindsModule supplies the
 * injected instance to the ViewModel map, and KeyModule supplies a constant true for that key.
 */
package com.quavavex.onboardingpaidtrial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectTrialTypeViewModel_HiltModules {
  private SelectTrialTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectTrialTypeViewModel.class)
    public abstract ViewModel binds(SelectTrialTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectTrialTypeViewModel.class)
    public static boolean provide() {
      // The constant value means only the presence of the key counts.
      return true;
    }
  }
}
