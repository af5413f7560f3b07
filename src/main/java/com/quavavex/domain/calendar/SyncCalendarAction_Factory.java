/*
 * Supplies SyncCalendarAction instances, each built from a CalendarManager, a
 * GetFutureLessonsUseCase and an Android Context, taken from their providers on every get() call.
 * create only captures the providers, and newInstance does the construction that get() delegates
 * to.
 */
package com.quavavex.domain.calendar;

import android.content.Context;

import com.quavavex.domain.lesson.GetFutureLessonsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncCalendarAction_Factory implements Factory<SyncCalendarAction> {
  private final Provider<CalendarManager> calendarManagerProvider;

  /**
   * Despite the upcoming-lessons name, this yields a GetFutureLessonsUseCase, which becomes the
   * action's second constructor argument.
   */
  private final Provider<GetFutureLessonsUseCase> getUpcomingLessonsUseCaseProvider;

  private final Provider<Context> contextProvider;

  private SyncCalendarAction_Factory(Provider<CalendarManager> calendarManagerProvider,
      Provider<GetFutureLessonsUseCase> getUpcomingLessonsUseCaseProvider,
      Provider<Context> contextProvider) {
    this.calendarManagerProvider = calendarManagerProvider;
    this.getUpcomingLessonsUseCaseProvider = getUpcomingLessonsUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncCalendarAction get() {
    // The Context is whatever the provider returns at this moment; the factory keeps no reference
    // to it once the action is built.
    return newInstance(calendarManagerProvider.get(), getUpcomingLessonsUseCaseProvider.get(), contextProvider.get());
  }

  public static SyncCalendarAction_Factory create(
      Provider<CalendarManager> calendarManagerProvider,
      Provider<GetFutureLessonsUseCase> getUpcomingLessonsUseCaseProvider,
      Provider<Context> contextProvider) {
    return new SyncCalendarAction_Factory(calendarManagerProvider, getUpcomingLessonsUseCaseProvider, contextProvider);
  }

  public static SyncCalendarAction newInstance(CalendarManager calendarManager,
      GetFutureLessonsUseCase getUpcomingLessonsUseCase, Context context) {
    return new SyncCalendarAction(calendarManager, getUpcomingLessonsUseCase, context);
  }
}
