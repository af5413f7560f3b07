/*
 * Adds the lesson history list view model to two Dagger multibindings. One binds the model into a
 * String-keyed ViewModel map, and the other adds the same key string to a set of strings.
 */
package com.quavavex.featuredump.lessonhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LessonV2HistoryListViewModel_HiltModules {
  private LessonV2HistoryListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the model's fully qualified class name. Because the method is abstract,
     * Dagger takes the instance from the model's own constructor binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.quavavex.featuredump.lessonhistory.LessonV2HistoryListViewModel")
    public abstract ViewModel binds(LessonV2HistoryListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey on binds character for character, so the set and map entries
      // refer to one model.
      return "com.quavavex.featuredump.lessonhistory.LessonV2HistoryListViewModel";
    }
  }
}
