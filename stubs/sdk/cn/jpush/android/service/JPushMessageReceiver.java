// Stand-in for JPush's receiver base class (see cn.jpush.android.api.JPushInterface): the SDK
// calls these callbacks when its servers deliver something, which never happens here.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
  }

  public void onRegister(Context context, String registrationId) {
  }

  public void onMessage(Context context, CustomMessage customMessage) {
  }

  public void onNotifyMessageArrived(Context context, NotificationMessage message) {
  }

  public void onNotifyMessageOpened(Context context, NotificationMessage message) {
  }

  public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
  }

  public void onConnected(Context context, boolean isConnected) {
  }
}
