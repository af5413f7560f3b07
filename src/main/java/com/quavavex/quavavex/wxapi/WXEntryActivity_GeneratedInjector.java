package com.quavavex.quavavex.wxapi;

/**
 * Injects members into an activity instance that already exists; it never constructs one.
 */
public interface WXEntryActivity_GeneratedInjector {
  void injectWXEntryActivity(WXEntryActivity wXEntryActivity);
}
