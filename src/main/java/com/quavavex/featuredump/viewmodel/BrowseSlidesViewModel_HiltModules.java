/*
 * Adds BrowseSlidesViewModel to two Dagger map multibindings, both keyed by the class's name
 * string through @LazyClassKey: one entry is the instance as a ViewModel, the other a true flag.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BrowseSlidesViewModel_HiltModules {
  private BrowseSlidesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BrowseSlidesViewModel.class)
    public abstract ViewModel binds(BrowseSlidesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BrowseSlidesViewModel.class)
    public static boolean provide() {
      // The value is constant, so these entries differ only by their key.
      return true;
    }
  }
}
