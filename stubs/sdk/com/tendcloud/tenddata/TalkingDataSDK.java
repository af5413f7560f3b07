// Stand-in for the TalkingData analytics SDK, which Maven Central here doesn't serve and which
// sends to TalkingData's servers: it keeps what it is told, in order, on the device.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TalkingDataSDK {
  private static TalkingDataSDKConfig config = new TalkingDataSDKConfig();
  private static String appId;
  private static boolean started;
  private static final List<String> records = Collections.synchronizedList(new ArrayList<>());

  private TalkingDataSDK() {
  }

  public static void setConfig(TalkingDataSDKConfig sdkConfig) {
    config = sdkConfig;
  }

  public static void initSDK(Context context, String sdkAppId, String channelId, String custom) {
    appId = sdkAppId;
  }

  public static void startA(Context context) {
    started = appId != null;
  }

  public static void onRegister(String profileId, TalkingDataProfile profile, String invitationCode) {
    record("register", profileId);
  }

  public static void onLogin(String profileId, TalkingDataProfile profile) {
    record("login", profileId);
  }

  public static void onEvent(Context context, String eventId, Map<String, Object> parameters) {
    record("event", eventId + (parameters == null ? "" : " " + parameters));
  }

  public static void onSearch(TalkingDataSearch search) {
    record("search", search.category);
  }

  public static void onOrderPaySucc(TalkingDataOrder order, String paymentType, String profileId) {
    record("order", order.orderId + " " + order.amount + " " + order.currency + " " + paymentType + " " + profileId);
  }

  public static void onViewItem(String itemId, String category, String name, int unitPrice) {
    record("view_item", itemId + " " + category + " " + name + " " + unitPrice);
  }

  public static void onContact(String profileId, String content) {
    record("contact", profileId + " " + content);
  }

  private static void record(String kind, String detail) {
    // Nothing is recorded before the SDK is started, as with the real one.
    if (started) {
      records.add(kind + ": " + detail);
    }
  }
}
