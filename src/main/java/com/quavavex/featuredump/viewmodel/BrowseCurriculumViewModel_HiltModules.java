/*
 * Two Dagger modules each add a map entry keyed lazily by BrowseCurriculumViewModel's class:
 * BindsModule maps it to the view model itself, and KeyModule maps it to the boolean true.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BrowseCurriculumViewModel_HiltModules {
  private BrowseCurriculumViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BrowseCurriculumViewModel.class)
    public abstract ViewModel binds(BrowseCurriculumViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BrowseCurriculumViewModel.class)
    public static boolean provide() {
      // The value is constant; only the key's presence in the map carries information.
      return true;
    }
  }
}
