/*
 * Adds VideoViewViewModel to a class-keyed ViewModel map through BindsModule, and a true flag
 * under the same lazy key through KeyModule.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoViewViewModel_HiltModules {
  private VideoViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoViewViewModel.class)
    public abstract ViewModel binds(VideoViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is recorded as a class name string rather than a loaded Class object.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoViewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
