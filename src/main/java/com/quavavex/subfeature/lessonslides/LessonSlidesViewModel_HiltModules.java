/*
 * Registers the slides view model with Hilt. BindsModule adds the injected instance to the
 * ViewModel map under a class key resolved by name. KeyModule adds true under that same key.
 */
package com.quavavex.subfeature.lessonslides;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LessonSlidesViewModel_HiltModules {
  private LessonSlidesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LessonSlidesViewModel.class)
    public abstract ViewModel binds(LessonSlidesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LessonSlidesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
