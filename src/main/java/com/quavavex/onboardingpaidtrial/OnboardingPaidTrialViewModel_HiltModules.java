/*
 * Registers the onboarding paid-trial view model with Hilt through two Dagger modules that share
 * its class as key. BindsModule puts the injected instance into the ViewModel map, and KeyModule
 * puts a constant true under the same key.
 */
package com.quavavex.onboardingpaidtrial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingPaidTrialViewModel_HiltModules {
  /**
   * Holds only the nested modules and has no instances.
   */
  private OnboardingPaidTrialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingPaidTrialViewModel.class)
    public abstract ViewModel binds(OnboardingPaidTrialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingPaidTrialViewModel.class)
    public static boolean provide() {
      // The value never varies, so only the key carries information.
      return true;
    }
  }
}
