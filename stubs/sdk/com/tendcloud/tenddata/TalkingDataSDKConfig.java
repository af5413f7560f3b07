// Stand-in for TalkingData's configuration (see TalkingDataSDK).
package com.tendcloud.tenddata;

public class TalkingDataSDKConfig {
  boolean appListEnabled = true;

  public TalkingDataSDKConfig setAppListEnabled(boolean enabled) {
    appListEnabled = enabled;
    return this;
  }
}
