/*
 * Declares two Dagger modules keyed by the ReselectTutorViewModel class. BindsModule puts the view
 * model into a map of ViewModel values, and KeyModule puts true into a map of boolean values under
 * the same key.
 */
package com.quavavex.onboardingpaidtrial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReselectTutorViewModel_HiltModules {
  private ReselectTutorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReselectTutorViewModel.class)
    public abstract ViewModel binds(ReselectTutorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReselectTutorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
