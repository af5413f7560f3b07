package com.quavavex.featuredump;

/**
 * Injects members into a fragment instance that already exists; it never constructs one.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
