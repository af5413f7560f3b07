/*
 * Registers AfterLessonDevViewModel with Hilt's view model factory through two Dagger map bindings
 * keyed by its class. BindsModule maps the key to the view model instance, and KeyModule maps the
 * same key to true to mark the class as a Hilt view model.
 */
package com.quavavex.feature.devsettings.afterlessondev;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only holds the two modules; its private constructor stops it from being created.
 */
public final class AfterLessonDevViewModel_HiltModules {
  private AfterLessonDevViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AfterLessonDevViewModel.class)
    public abstract ViewModel binds(AfterLessonDevViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AfterLessonDevViewModel.class)
    public static boolean provide() {
      // Only the key matters here; the value is a marker.
      return true;
    }
  }
}
