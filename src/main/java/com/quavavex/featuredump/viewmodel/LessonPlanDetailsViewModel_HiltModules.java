/*
 * Contributes LessonPlanDetailsViewModel to two Dagger maps under one lazy class key. BindsModule
 * adds the injected instance as a ViewModel, and KeyModule adds true for the same key. Nothing
 * here is instantiated; only the annotated methods matter.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LessonPlanDetailsViewModel_HiltModules {
  private LessonPlanDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LessonPlanDetailsViewModel.class)
    public abstract ViewModel binds(LessonPlanDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LessonPlanDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
