/*
 * Dagger modules that put CaptchaViewModel into ViewModel maps keyed lazily by its class.
 * BindsModule maps that key to the view model, and KeyModule maps the same key to true.
 */
package com.quavavex.feature.onboarding.captcha;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CaptchaViewModel_HiltModules {
  private CaptchaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CaptchaViewModel.class)
    public abstract ViewModel binds(CaptchaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CaptchaViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
