package com.quavavex.featuredump;

/**
 * Injects members into an activity instance that already exists; it never constructs one.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
