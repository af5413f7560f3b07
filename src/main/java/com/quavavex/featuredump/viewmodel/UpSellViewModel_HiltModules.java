/*
 * Puts UpSellViewModel into Dagger's ViewModel map, keyed lazily by its class, and puts true into
 * a second map under that same key.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpSellViewModel_HiltModules {
  private UpSellViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpSellViewModel.class)
    public abstract ViewModel binds(UpSellViewModel vm);
  }

  /**
   * Dagger calls the static provider; the class itself is never instantiated.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpSellViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
