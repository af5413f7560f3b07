/*
 * Adds the lesson history details view model to two Dagger multibindings. BindsModule puts it into
 * a String-keyed map of ViewModel, and KeyModule adds the same key string to a set of strings.
 */
package com.quavavex.featuredump.lessonhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LessonV2HistoryDetailsViewModel_HiltModules {
  private LessonV2HistoryDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding is abstract, so Dagger supplies the instance from the view model's own
     * constructor binding. Its StringKey is the model's fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.quavavex.featuredump.lessonhistory.LessonV2HistoryDetailsViewModel")
    public abstract ViewModel binds(LessonV2HistoryDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule, or the set entry and the
      // map entry will name different models.
      return "com.quavavex.featuredump.lessonhistory.LessonV2HistoryDetailsViewModel";
    }
  }
}
