/*
 * Declares the hook through which a BaseFragment receives its injected fields.
 */
package com.quavavex.common;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
