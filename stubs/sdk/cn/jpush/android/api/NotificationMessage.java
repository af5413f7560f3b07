// Stand-in for a JPush notification (see cn.jpush.android.api.JPushInterface): its id and the
// JSON of its extras.
package cn.jpush.android.api;

public class NotificationMessage {
  public String msgId;
  public String notificationExtras;

  @Override
  public String toString() {
    return "NotificationMessage{msgId=" + msgId + ", notificationExtras=" + notificationExtras + "}";
  }
}
