/*
 * Registers TutorProfileViewModel for injection. BindsModule maps its class key to the injected
 * instance as a ViewModel, and KeyModule maps the same key to true.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TutorProfileViewModel_HiltModules {
  private TutorProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TutorProfileViewModel.class)
    public abstract ViewModel binds(TutorProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TutorProfileViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
