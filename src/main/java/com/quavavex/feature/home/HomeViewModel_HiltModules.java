/*
 * Registers HomeViewModel under one string key in two ways. KeyModule adds the string to a set of
 * String keys, and BindsModule puts the view model into a map of ViewModel values keyed by the
 * same string. The two strings must therefore stay identical.
 */
package com.quavavex.feature.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quavavex.feature.home.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quavavex.feature.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
