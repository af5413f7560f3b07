/*
 * Declares the single hook that fills a MakeReservationFragment's injected members.
 */
package com.quavavex.featuredump;

public interface MakeReservationFragment_GeneratedInjector {
  void injectMakeReservationFragment(MakeReservationFragment fragment);
}
