/*
 * Registers ChooseTutorViewModel with Hilt through two Dagger modules. KeyModule adds its class
 * name to a string set, and BindsModule maps that name to the view model as a ViewModel.
 */
package com.quavavex.feature.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseTutorViewModel_HiltModules {
  private ChooseTutorViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the set entry and map key stop matching.
      return "com.quavavex.feature.onboarding.viewmodel.ChooseTutorViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quavavex.feature.onboarding.viewmodel.ChooseTutorViewModel")
    public abstract ViewModel binds(ChooseTutorViewModel viewmodel);
  }
}
