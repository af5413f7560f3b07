/*
 * Registers SocialLoginButtonsViewModel with Hilt through two map contributions under one lazy
 * class key. BindsModule supplies the constructor-injected view model as a ViewModel, and
 * KeyModule supplies a true marker for the same key.
 */
package com.quavavex.feature.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SocialLoginButtonsViewModel_HiltModules {
  private SocialLoginButtonsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SocialLoginButtonsViewModel.class)
    public abstract ViewModel binds(SocialLoginButtonsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SocialLoginButtonsViewModel.class)
    public static boolean provide() {
      // A fixed value; across these modules only the entry's key changes.
      return true;
    }
  }
}
