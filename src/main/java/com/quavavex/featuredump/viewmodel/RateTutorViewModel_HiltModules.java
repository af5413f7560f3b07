/*
 * Registers RateTutorViewModel in two Dagger map multibindings keyed through @LazyClassKey.
 * BindsModule maps that key to the RateTutorViewModel binding, viewed as a ViewModel, and
 * KeyModule maps the same key to true, so both maps gain one entry under the same key.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RateTutorViewModel_HiltModules {
  private RateTutorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RateTutorViewModel.class)
    public abstract ViewModel binds(RateTutorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RateTutorViewModel.class)
    public static boolean provide() {
      // The value is fixed; the entry's key is all that varies between such modules.
      return true;
    }
  }
}
