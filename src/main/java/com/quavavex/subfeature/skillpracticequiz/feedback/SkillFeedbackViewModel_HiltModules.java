/*
 * Registers SkillFeedbackViewModel in Dagger map multibindings under one lazy class key:
 * BindsModule adds the instance as a ViewModel, and KeyModule adds a true entry under that key,
 * recording that the class has a binding.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SkillFeedbackViewModel_HiltModules {
  private SkillFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SkillFeedbackViewModel.class)
    public abstract ViewModel binds(SkillFeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SkillFeedbackViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
