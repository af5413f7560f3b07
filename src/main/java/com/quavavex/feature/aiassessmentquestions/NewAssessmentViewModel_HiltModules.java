/*
 * Registers NewAssessmentViewModel with Hilt's view model factory: BindsModule maps the class to
 * the injected instance, and KeyModule marks the same key as present.
 */
package com.quavavex.feature.aiassessmentquestions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewAssessmentViewModel_HiltModules {
  private NewAssessmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by the class name string, so building the map doesn't load the
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewAssessmentViewModel.class)
    public abstract ViewModel binds(NewAssessmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewAssessmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
