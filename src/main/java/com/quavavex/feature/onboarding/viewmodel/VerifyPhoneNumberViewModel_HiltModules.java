/*
 * Hilt modules for VerifyPhoneNumberViewModel: BindsModule enters the injected view model into a
 * ViewModel map, and KeyModule enters true into a Boolean map. Both use a lazy key naming that
 * class.
 */
package com.quavavex.feature.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyPhoneNumberViewModel_HiltModules {
  private VerifyPhoneNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerifyPhoneNumberViewModel.class)
    public abstract ViewModel binds(VerifyPhoneNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyPhoneNumberViewModel.class)
    public static boolean provide() {
      // A marker value, as in the other key modules here; only the key identifies the view model.
      return true;
    }
  }
}
