/*
 * Registers StudyBuddiesViewModel for Hilt's view model factory. The binds module adds it to a map
 * of ViewModel entries under its lazy class key. The key module puts true under the same key,
 * listing it among the view models the factory can create.
 */
package com.quavavex.feature.studybuddies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudyBuddiesViewModel_HiltModules {
  private StudyBuddiesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StudyBuddiesViewModel.class)
    public abstract ViewModel binds(StudyBuddiesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StudyBuddiesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
