/*
 * Hilt_AboutUsFragment.inject casts its component to this and calls it once.
 */
package com.quavavex.settings.aboutus;

public interface AboutUsFragment_GeneratedInjector {
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
