/*
 * Registers LearningTeamViewModel in Hilt's map of view models. BindsModule maps the class key to
 * the injected instance. KeyModule maps the same key to true, marking the class as present.
 */
package com.quavavex.feature.learningteam;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LearningTeamViewModel_HiltModules {
  private LearningTeamViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LearningTeamViewModel.class)
    public abstract ViewModel binds(LearningTeamViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LearningTeamViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
