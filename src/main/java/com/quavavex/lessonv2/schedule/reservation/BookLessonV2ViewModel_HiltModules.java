package com.quavavex.lessonv2.schedule.reservation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BookLessonV2ViewModel_HiltModules {
  private BookLessonV2ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookLessonV2ViewModel.class)
    public abstract ViewModel binds(BookLessonV2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookLessonV2ViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
