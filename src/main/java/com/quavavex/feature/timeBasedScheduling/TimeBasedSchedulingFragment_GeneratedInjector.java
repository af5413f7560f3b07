/*
 * Declares the one call through which a component injects a TimeBasedSchedulingFragment.
 */
package com.quavavex.feature.timeBasedScheduling;

public interface TimeBasedSchedulingFragment_GeneratedInjector {
  void injectTimeBasedSchedulingFragment(TimeBasedSchedulingFragment timeBasedSchedulingFragment);
}
