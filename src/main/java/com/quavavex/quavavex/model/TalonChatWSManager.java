/*
 * Delivers a lesson's chat messages to registered listeners by running a websocket alongside a
 * one-second HTTP poll on a Handler. connectWebsocket builds the endpoint, opens the socket and
 * starts polling. Polling stops once a successful poll starts more than a second after the socket
 * opened, and it restarts whenever the socket closes or fails. Messages from both paths are
 * deduplicated by timestamp in a shared map before listeners are notified. The active flag is set
 * only in onOpen and cleared by close, and it gates both polling and reconnecting.
 */
package com.quavavex.quavavex.model;

import android.os.Handler;
import android.util.Log;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.quavavex.data.Webservice;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class TalonChatWSManager {

  private String lessonId;
  private String talonchatEndpoint;
  private TalonChatWSListener wsListener;
  private WebSocket ws;
  private boolean active;
  /**
   * Device time in milliseconds at which the last successful poll was started.
   */
  private Long lastSync;
  private Long wsOpenedAt;
  /**
   * Deduplication index keyed by message timestamp, so a second message carrying an equal
   * timestamp is never delivered.
   */
  private HashMap<Date, TalonChatMessage> messageTimestamp;
  /**
   * Time the last websocket frame of any kind arrived.
   */
  private Long lastWsPing;
  /**
   * Assigned in the TalonChatWSListener constructor, so it stays null until connectWebsocket has
   * run.
   */
  private List<TalonChatMessageListener> listeners;

  /**
   * The no-argument Handler uses the creating thread's Looper, so polls and posted websocket
   * messages run on that thread.
   */
  Handler timerHandler = new Handler();
  Runnable poll = new Runnable() {
    @Override
    public void run() {
      if (!active) {
        stopPolling();
      } else {
        Long now = System.currentTimeMillis();
        Long since = null;
        // With no earlier successful sync, since stays null and the request is sent without a
        // lower bound.
        if (lastSync != null) {
          // Uses the later of lastSync and lastWsPing only when the socket opened more than a
          // second after the last sync. Example: wsOpenedAt 10000, lastSync 8000, lastWsPing 9500
          // gives 9000 > 8000, so since is 9500.
          since = wsOpenedAt != null &&
              lastSync != null &&
              wsOpenedAt - 1000 > lastSync
              ? (lastWsPing != null ? Math.max(lastSync, lastWsPing) : lastSync)
              : lastSync;
          // Widens the window back by one second plus twice the clock skew (9500 becomes 8100 with
          // a skew of 200). Messages refetched near the edge are then dropped by the timestamp
          // map.
          since -= 1000;
          long skew = Clock.getInstance().getSkew();
          since -= (2 * skew);
        }
        Call<List<TalonChatMessage>> call =
            QuavavexClient.get().getTalonChatMessages(lessonId, since);
        call.enqueue(QuavavexClient.<List<TalonChatMessage>>callback()
            .success((result) -> {
              Log.d("Quavavex", String.format("Received messages"));
              // Records when the request started rather than when it finished, so messages posted
              // while it was in flight fall inside the next window.
              lastSync = now;
              if (result.size() != 0) {
                onMessages(result);
              }
              // Stops only when this poll began more than a second after the socket opened. For
              // example, opened at 10000 and polled at 11500 gives 10500 > 10000, so at least one
              // poll overlaps the live socket.
              if (wsListener.wsOpen && (lastSync - 1000) > wsOpenedAt) {
                stopPolling();
              }
            }).failure((code, msg) -> {
              Log.d("Quavavex", String.format("Failed to get messages"));
              if (code >= 400 && code < 500) {
                // Polling failures are ignored unless the request returns a 4xx error
                stopPolling();
              }
              return false;
            }).build()
        );
        // Reschedules every second without waiting for the enqueued call; stopPolling removes this
        // pending post.
        timerHandler.postDelayed(this, 1000);
      }
    }
  };
  /**
   * Guards against posting poll twice, which would double the request rate.
   */
  private Boolean polling = false;

  public TalonChatWSManager(String lessonId) {
    this.lessonId = lessonId;
  }

  public void connectWebsocket() {
    final String viewAs = Webservice.INSTANCE.getAuthRole();
    messageTimestamp = new HashMap<>();
    // HttpUrl places path segments before the query, so the lessonId segment follows talon_chats
    // even though it is added after viewAs.
    talonchatEndpoint = HttpUrl.parse("https://www.quavavex.com")
        .newBuilder()
        .addPathSegment("ws")
        .addPathSegment("talon_chats")
        .addQueryParameter("viewAs", viewAs)
        .addPathSegment(lessonId)
        .build()
        .toString();
    // Must be created before addListener, send or close are called, since each of them
    // dereferences wsListener.
    wsListener = new TalonChatWSListener();
    QuavavexClient.instance();
    ws = QuavavexClient.createWebSocket(
        talonchatEndpoint,
        wsListener
    );
    startPolling();
  }

  public synchronized void addListener(TalonChatMessageListener listener) {
    wsListener.addTalonChatMessageListener(listener);
  }

  private void messageListeners(TalonChatMessage value) {
    List<TalonChatMessageListener> listeners;
    // Iterates over a copy, so a listener registered during a callback does not disturb the loop.
    listeners = new ArrayList<>(this.listeners);

    for (TalonChatMessageListener l : listeners) {
      l.onUpdate(value);
    }
  }

  private void onMessages(List<TalonChatMessage> messages) {
    for (TalonChatMessage msg : messages) {
      if (null != msg) {
        Date timestamp = msg.getTimestamp();
        // Listeners are notified before the timestamp is recorded; null entries are skipped.
        if (!messageTimestamp.containsKey(timestamp)) {
          messageListeners(msg);
          messageTimestamp.put(timestamp, msg);
        }
      }
    }
  }

  public void send(String message) {
    // Falls back to the sendTalonChatMessage HTTP call whenever the socket is not open.
    if (wsListener.wsOpen) {
      JSONObject jsonMessage = null;
      try {
        jsonMessage = new JSONObject().put("message", message);
        String toSend = jsonMessage.toString();
        ws.send(toSend);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } else {
      SendMessageData data = new SendMessageData(message);
      Call<Object> call = QuavavexClient.get().sendTalonChatMessage(lessonId, data);
      call.enqueue(QuavavexClient.<Object>callback()
          .success((result) -> {
            Log.d("Quavavex", String.format("Send Successfully"));
          }).failure((code, msg) -> {
            Log.d("Quavavex", String.format("Failed to send"));
            return false;
          }).build()
      );
    }
  }

  public synchronized void close() {
    // Cleared first so the next poll run stops itself and any pending reconnect in onFailure is
    // skipped.
    active = false;
    if (wsListener.wsOpen) {
      // 1000 is the normal-closure code; cancel drops an unopened socket at once.
      ws.close(1000, "chat-ended");
    } else {
      ws.cancel();
    }
  }

  public void startPolling() {
    if (!polling) {
      timerHandler.post(poll);
      polling = true;
    }
  }

  public void stopPolling() {
    if (polling) {
      timerHandler.removeCallbacks(poll);
      polling = false;
    }
  }

  public interface TalonChatMessageListener {
    public void onUpdate(TalonChatMessage value);
  }

  /**
   * Its callbacks run on OkHttp's thread; onMessage hands parsed messages to timerHandler so
   * deduplication happens on the same thread as polling.
   */
  class TalonChatWSListener extends WebSocketListener {

    private boolean wsOpen = false;

    public TalonChatWSListener() {
      listeners = new ArrayList<TalonChatMessageListener>();
    }

    public synchronized void addTalonChatMessageListener(TalonChatMessageListener listener) {
      listeners.add(listener);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
      Log.d("Quavavex", "Websocket opened");
      wsOpen = true;
      wsOpenedAt = System.currentTimeMillis();
      active = true;
    }

    @Override
    public void onMessage(WebSocket webSocket, String messageText) {
      lastWsPing = System.currentTimeMillis();
      try {
        Gson gson = QuavavexClient.getGsonWithBindings();
        // Frames carrying a "result" key are re-serialized and parsed as one TalonChatMessage; all
        // others are only logged.
        Map<?, ?> valuesFromJson = gson.fromJson(messageText, Map.class);
        if (valuesFromJson.containsKey("result")) {
          TalonChatMessage msg = gson.fromJson(gson.toJson(valuesFromJson.get("result")),
              TalonChatMessage.class);
          timerHandler.post(() -> {
            if (!messageTimestamp.containsKey(msg.getTimestamp())) {
              messageListeners(msg);
              messageTimestamp.put(msg.getTimestamp(), msg);
            }
          });
        } else {
          Log.d("Quavavex", "Special message: " + messageText);
        }
      } catch (Exception e) {
        Log.e("Quavavex", e.getMessage());
        Log.e("Quavavex", "Error parsing message: " + messageText);
      }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
      Log.d("Quavavex", "Websocket closed");
      wsOpen = false;
      // Calls from both onClosing and onClosed are harmless, because startPolling ignores a second
      // call.
      startPolling();
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
      Log.d("Quavavex", "Websocket closed");
      wsOpen = false;
      startPolling();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
      super.onFailure(webSocket, t, response);
      if (t != null) {
        Log.d("Quavavex", "Talonchat websocket failed:" + t.toString());
      }
      wsOpen = false;
      // Reconnect a second later, only while the chat is active. Polling covers the gap until onOpen.
      timerHandler.postDelayed(() -> {
        // Same lock as close(), so a reconnect and a close cannot interleave; the new socket
        // reuses wsListener and keeps its listeners and flags.
        synchronized (TalonChatWSManager.this) {
          if (active) {
            // try to reopen websocket only when its used by active talonchat.
            QuavavexClient.instance();
            ws = QuavavexClient.createWebSocket(
                talonchatEndpoint,
                wsListener
            );
          }
        }
      }, 1000);
      startPolling();
    }
  }
}
