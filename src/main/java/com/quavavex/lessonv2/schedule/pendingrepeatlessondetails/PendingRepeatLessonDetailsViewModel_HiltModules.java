/*
 * Dagger modules that register the pending repeat-lesson view model with Hilt's view-model maps,
 * both keyed lazily by the class's name.
 */
package com.quavavex.lessonv2.schedule.pendingrepeatlessondetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PendingRepeatLessonDetailsViewModel_HiltModules {
  private PendingRepeatLessonDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into the map of view models, under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PendingRepeatLessonDetailsViewModel.class)
    public abstract ViewModel binds(PendingRepeatLessonDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class as a Hilt view model; the key carries all the meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PendingRepeatLessonDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
