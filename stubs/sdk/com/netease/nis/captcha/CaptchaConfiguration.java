// Stand-in for the NetEase captcha configuration (see Captcha).
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
  final String captchaId;
  final CaptchaListener listener;
  final Context activity;
  /**
   * Kept but never read, since this stub shows no dialog; the SDK shows its captcha in this
   * language.
   */
  final LangType langType;

  /** The languages the captcha dialog can be shown in. */
  public enum LangType {
    LANG_AR,
    LANG_DE,
    LANG_EN,
    LANG_ES,
    LANG_FR,
    LANG_HE,
    LANG_HI,
    LANG_ID,
    LANG_IT,
    LANG_JA,
    LANG_KO,
    LANG_LO,
    LANG_MS,
    LANG_MY,
    LANG_PT,
    LANG_RU,
    LANG_TH,
    LANG_TR,
    LANG_VI,
    LANG_ZH_CN,
    LANG_ZH_TW,
  }

  private CaptchaConfiguration(Builder builder, Context activity) {
    this.captchaId = builder.captchaId;
    this.listener = builder.listener;
    this.activity = activity;
    this.langType = builder.langType;
  }

  public static class Builder {
    private String captchaId;
    private CaptchaListener listener;
    private LangType langType;

    public Builder captchaId(String captchaId) {
      this.captchaId = captchaId;
      return this;
    }

    public Builder languageType(LangType langType) {
      this.langType = langType;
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
