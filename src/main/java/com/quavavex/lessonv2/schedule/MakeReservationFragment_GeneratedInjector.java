/*
 * Hilt_MakeReservationFragment's inject() calls this at most once per fragment instance.
 */
package com.quavavex.lessonv2.schedule;

public interface MakeReservationFragment_GeneratedInjector {
  void injectMakeReservationFragment(MakeReservationFragment makeReservationFragment);
}
