// Stand-in for the NetEase captcha SDK, which Maven Central here doesn't serve and whose check runs
// on NetEase's servers: with an activity to show in, the check passes at once and hands over a
// fresh token; without one it reports an error.
package com.netease.nis.captcha;

import java.util.UUID;

public class Captcha {
  public enum CloseType {
    USER_CLOSE,
    VERIFY_SUCCESS_CLOSE,
  }

  public static final int NO_ACTIVITY_ERROR = 1;

  private static final Captcha INSTANCE = new Captcha();

  private CaptchaConfiguration configuration;

  public static Captcha getInstance() {
    return INSTANCE;
  }

  public Captcha init(CaptchaConfiguration configuration) {
    this.configuration = configuration;
    return this;
  }

  public void validate() {
    CaptchaConfiguration current = configuration;
    if (current == null || current.listener == null) {
      return;
    }
    if (current.activity == null) {
      current.listener.onError(NO_ACTIVITY_ERROR, "no activity to show the captcha in");
      return;
    }
    current.listener.onCaptchaShow();
    current.listener.onValidate("true", current.captchaId + ":" + UUID.randomUUID(), "");
    current.listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
  }

  public void destroy() {
    configuration = null;
  }
}
