// Stand-in for the NetEase captcha configuration (see Captcha).
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
  final String captchaId;
  final CaptchaListener listener;
  final Context activity;

  private CaptchaConfiguration(Builder builder, Context activity) {
    this.captchaId = builder.captchaId;
    this.listener = builder.listener;
    this.activity = activity;
  }

  public static class Builder {
    private String captchaId;
    private CaptchaListener listener;

    public Builder captchaId(String captchaId) {
      this.captchaId = captchaId;
      return this;
    }

    public Builder listener(CaptchaListener listener) {
      this.listener = listener;
      return this;
    }

    public CaptchaConfiguration build(Context activity) {
      return new CaptchaConfiguration(this, activity);
    }
  }
}
