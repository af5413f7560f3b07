/*
 * Takes an already built CalendarSyncPreferenceFragment and fills it, returning nothing.
 */
package com.quavavex.featuredump;

public interface CalendarSyncPreferenceFragment_GeneratedInjector {
  void injectCalendarSyncPreferenceFragment(
      CalendarSyncPreferenceFragment calendarSyncPreferenceFragment);
}
