/*
 * Registers WebViewViewModel with Dagger multibindings. BindsModule puts it into a String-keyed
 * ViewModel map, and KeyModule adds the same class name to a String set.
 */
package com.quavavex.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quavavex.common.WebViewViewModel")
    public abstract ViewModel binds(WebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must match the StringKey on binds exactly, or the set entry and the map entry
      // name different keys.
      String key = "com.quavavex.common.WebViewViewModel";
      return key;
    }
  }
}
