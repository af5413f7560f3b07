/*
 * Registers LoginOrSignUpWithEmailViewModel with Hilt through two modules. BindsModule maps the
 * fully qualified class name to the view model in a ViewModel map, and KeyModule contributes that
 * same name to a string set.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginOrSignUpWithEmailViewModel_HiltModules {
  private LoginOrSignUpWithEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quavavex.featuredump.viewmodel.LoginOrSignUpWithEmailViewModel")
    public abstract ViewModel binds(LoginOrSignUpWithEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the two entries would name different view
      // models.
      return "com.quavavex.featuredump.viewmodel.LoginOrSignUpWithEmailViewModel";
    }
  }
}
