/*
 * Hilt_ExperimentListFragment's inject() casts the generated component to this, guarded so it runs
 * once.
 */
package com.quavavex.feature.devsettings;

public interface ExperimentListFragment_GeneratedInjector {
  void injectExperimentListFragment(ExperimentListFragment experimentListFragment);
}
