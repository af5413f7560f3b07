/*
 * Hilt_IeltsDraftFragment.inject casts its component to this and calls it once per fragment.
 */
package com.quavavex.settings.discovery.ielts;

public interface IeltsDraftFragment_GeneratedInjector {
  void injectIeltsDraftFragment(IeltsDraftFragment ieltsDraftFragment);
}
