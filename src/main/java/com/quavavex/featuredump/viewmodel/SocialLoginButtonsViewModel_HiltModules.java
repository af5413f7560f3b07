/*
 * Registers SocialLoginButtonsViewModel with Dagger in two ways. BindsModule adds it to a
 * String-keyed map of ViewModel, and KeyModule adds the same fully qualified class name to a set
 * of Strings.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SocialLoginButtonsViewModel_HiltModules {
  private SocialLoginButtonsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quavavex.featuredump.viewmodel.SocialLoginButtonsViewModel")
    public abstract ViewModel binds(SocialLoginButtonsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the set entry and the map key will
      // name different things.
      return "com.quavavex.featuredump.viewmodel.SocialLoginButtonsViewModel";
    }
  }
}
