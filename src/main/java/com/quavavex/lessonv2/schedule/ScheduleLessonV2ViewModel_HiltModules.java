/*
 * Registers ScheduleLessonV2ViewModel in Hilt's view model maps. BindsModule binds it as a
 * ViewModel under a lazy key for its class. KeyModule puts true under the same key to mark that a
 * binding exists.
 */
package com.quavavex.lessonv2.schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScheduleLessonV2ViewModel_HiltModules {
  private ScheduleLessonV2ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScheduleLessonV2ViewModel.class)
    public abstract ViewModel binds(ScheduleLessonV2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScheduleLessonV2ViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
