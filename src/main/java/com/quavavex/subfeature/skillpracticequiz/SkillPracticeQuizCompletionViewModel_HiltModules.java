/*
 * Registers SkillPracticeQuizCompletionViewModel in Dagger map multibindings under one lazy class
 * key: BindsModule adds the instance as a ViewModel, and KeyModule adds a true entry under that
 * same key, recording that the class has a binding.
 */
package com.quavavex.subfeature.skillpracticequiz;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SkillPracticeQuizCompletionViewModel_HiltModules {
  private SkillPracticeQuizCompletionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SkillPracticeQuizCompletionViewModel.class)
    public abstract ViewModel binds(SkillPracticeQuizCompletionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SkillPracticeQuizCompletionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
