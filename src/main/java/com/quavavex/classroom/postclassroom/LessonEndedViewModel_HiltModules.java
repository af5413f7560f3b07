/*
 * Registers the view model with Hilt's view model factory under its class key. One module binds
 * the instance into the map of view models, and the other puts true into a map that marks the key
 * as present.
 */
package com.quavavex.classroom.postclassroom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LessonEndedViewModel_HiltModules {
  private LessonEndedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method is never called; Dagger uses its signature to bind the instance into the
     * map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LessonEndedViewModel.class)
    public abstract ViewModel binds(LessonEndedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so no module instance is needed; true only records the key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LessonEndedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
