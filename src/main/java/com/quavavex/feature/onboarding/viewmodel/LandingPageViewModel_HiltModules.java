/*
 * Dagger modules that register LandingPageViewModel with Hilt's view model lookup. BindsModule
 * adds the instance to a ViewModel map, and KeyModule adds a boolean under the same lazy class
 * key.
 */
package com.quavavex.feature.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LandingPageViewModel_HiltModules {
  private LandingPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LandingPageViewModel.class)
    public abstract ViewModel binds(LandingPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LandingPageViewModel.class)
    public static boolean provide() {
      // The value is fixed at true, so only the key tells entries apart.
      return true;
    }
  }
}
