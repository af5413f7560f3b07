// Stand-in for the Iterable SDK's entry point (com.iterable:iterableapi), which Maven Central here
// doesn't serve and which talks to Iterable's servers: it keeps the user, the push flag and the
// inbox on the device, and asks the app for its JWT the way the SDK does when a user is set.
package com.iterable.iterableapi;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IterableApi {
  private static final IterableApi INSTANCE = new IterableApi();

  private final IterableInAppManager inAppManager = new IterableInAppManager();
  private final ExecutorService authExecutor = Executors.newSingleThreadExecutor();
  private IterableConfig config;
  private String email;
  private String userId;
  private String authToken;
  private boolean pushEnabled;

  public static IterableApi getInstance() {
    return INSTANCE;
  }

  public static void initialize(Context context, String apiKey, IterableConfig config) {
    INSTANCE.config = config;
  }

  public synchronized void setEmail(String email) {
    this.email = email;
    this.userId = null;
    onUserChanged();
  }

  public synchronized void setUserId(String userId) {
    this.userId = userId;
    this.email = null;
    onUserChanged();
  }

  public synchronized void registerForPush() {
    if (email != null || userId != null) {
      pushEnabled = true;
    }
  }

  public synchronized void disablePush() {
    pushEnabled = false;
  }

  public IterableInAppManager getInAppManager() {
    return inAppManager;
  }

  private void onUserChanged() {
    authToken = null;
    IterableConfig current = config;
    if (current == null || current.authHandler == null) {
      return;
    }
    // The SDK asks for the token off the main thread.
    authExecutor.execute(() -> {
      String token = current.authHandler.onAuthTokenRequested();
      synchronized (IterableApi.this) {
        authToken = token;
      }
    });
  }
}
