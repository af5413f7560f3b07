package com.quavavex.quavavex.wxapi;

/**
 * Injects members into a receiver instance that already exists; it never constructs one.
 */
public interface AppRegister_GeneratedInjector {
  void injectAppRegister(AppRegister appRegister);
}
