/*
 * Registers EnterNameViewModel with Hilt. KeyModule contributes its class name to a set of
 * strings, and BindsModule maps that same name to the view model typed as ViewModel.
 */
package com.quavavex.feature.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnterNameViewModel_HiltModules {
  private EnterNameViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds below, or the set entry and map key stop matching.
      return "com.quavavex.feature.onboarding.viewmodel.EnterNameViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quavavex.feature.onboarding.viewmodel.EnterNameViewModel")
    public abstract ViewModel binds(EnterNameViewModel viewmodel);
  }
}
