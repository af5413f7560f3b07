// Stand-in for the NetEase captcha callbacks (see Captcha).
package com.netease.nis.captcha;

public interface CaptchaListener {
  void onValidate(String result, String validate, String msg);

  void onError(int code, String msg);

  void onCaptchaShow();

  void onClose(Captcha.CloseType closeType);
}
