package com.quavavex.social.wechat;

/**
 * Injects members into an activity instance that already exists; it never constructs one.
 */
public interface WechatShareActivity_GeneratedInjector {
  void injectWechatShareActivity(WechatShareActivity wechatShareActivity);
}
