/*
 * Registers the onboarding modal view model with Hilt's view model factory through two map entries
 * keyed by its class.
 */
package com.quavavex.feature.home.onboardingmodal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingModalViewModel_HiltModules {
  private OnboardingModalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the map from which the Hilt factory creates view models.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnboardingModalViewModel.class)
    public abstract ViewModel binds(OnboardingModalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class as a Hilt view model key; the true value is only a marker.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnboardingModalViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
