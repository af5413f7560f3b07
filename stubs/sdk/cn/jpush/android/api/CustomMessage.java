// Stand-in for a JPush data message (see cn.jpush.android.api.JPushInterface).
package cn.jpush.android.api;

public class CustomMessage {
  public String messageId;
  public String message;
  public String extra;

  @Override
  public String toString() {
    return "CustomMessage{messageId=" + messageId + ", message=" + message + ", extra=" + extra + "}";
  }
}
