/*
 * Registers TutorVideosViewModel under its fully qualified class name twice: BindsModule puts the
 * instance into a string-keyed map of ViewModel, and KeyModule adds the identical name to a string
 * set.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TutorVideosViewModel_HiltModules {
  /**
   * Private constructors keep the holder and both modules from being instantiated, so only their
   * annotated members are used.
   */
  private TutorVideosViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quavavex.featuredump.viewmodel.TutorVideosViewModel")
    public abstract ViewModel binds(TutorVideosViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quavavex.featuredump.viewmodel.TutorVideosViewModel";
    }
  }
}
