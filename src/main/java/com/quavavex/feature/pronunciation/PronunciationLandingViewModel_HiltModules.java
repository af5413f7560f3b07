/*
 * Registers PronunciationLandingViewModel in two Dagger map multibindings that share one lazy
 * class key. BindsModule binds the key to the view model instance, and KeyModule binds the same
 * key to a flag.
 */
package com.quavavex.feature.pronunciation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PronunciationLandingViewModel_HiltModules {
  private PronunciationLandingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PronunciationLandingViewModel.class)
    public abstract ViewModel binds(PronunciationLandingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PronunciationLandingViewModel.class)
    public static boolean provide() {
      // Always true, so the entry is meaningful only through its key.
      return true;
    }
  }
}
