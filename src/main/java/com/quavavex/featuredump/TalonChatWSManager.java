/*
 * connectWebsocket builds the chat URL for this lesson and the caller's auth role, opens the
 * socket and starts the one-second poll loop on timerHandler. Socket messages and poll results
 * pass through the same sender-and-timestamp map before reaching listeners, so a message seen on
 * both paths goes out once. Polling restarts whenever the socket closes or fails. It stops when
 * the lesson is inactive, on a 4xx reply, or when a poll that started over a second after the
 * socket opened succeeds while the socket is still open.
 */
package com.quavavex.featuredump;

import android.os.Handler;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.legacycommon.Webservice;
import com.quavavex.common.model.Clock;
import com.quavavex.legacycommon.model.SendMessageData;
import com.quavavex.legacycommon.model.TalonChatMessage;
import com.quavavex.network.websocket.WebSocketFactory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Delivers one lesson's chat messages over a websocket. While the socket is down or recently
 * reopened, it falls back to REST polling every second. Messages are deduplicated by sender and
 * timestamp.
 */
public class TalonChatWSManager {
  private String talonchatEndpoint;
  private final String lessonId;
  private List<TalonChatMessageListener> listeners;
  /**
   * Keys are the user id and the message time in milliseconds joined by a dash, such as "42-5000";
   * the map is created in connectWebsocket, so no message can be handled before that call.
   */
  private HashMap<String, TalonChatMessage> messageTimestamp;
  /**
   * Set true only when the socket opens and false by close; both the poll loop and the reconnect
   * check it.
   */
  private boolean active;
  /**
   * Start time of the last successful poll request, or null before the first, in which case the
   * poll passes no start time.
   */
  private Long lastSync;
  private Long lastWsPing;
  private Long wsOpenedAt;
  /**
   * Guards startPolling so the runnable is never queued twice, which would double the request
   * rate.
   */
  private Boolean polling = false;

  private TalonChatWSListener wsListener;
  private final WebSocketFactory webSocketFactory;
  private WebSocket ws;

  public interface TalonChatMessageListener {
    public void onUpdate(TalonChatMessage message);
  }

  class TalonChatWSListener extends WebSocketListener {
    private boolean wsOpen = false;

    /**
     * Creating a listener replaces the manager's listener list, so listeners added before a later
     * connectWebsocket call are not kept.
     */
    public TalonChatWSListener() {
      listeners = new ArrayList<>();
    }

    public synchronized void addTalonChatMessageListener(TalonChatMessageListener l) {
      listeners.add(l);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
      Timber.d("Websocket opened");
      wsOpen = true;
      wsOpenedAt = System.currentTimeMillis();
      active = true;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
      // Any incoming text, parsed or not, updates the last socket activity time that narrows the
      // next poll window.
      lastWsPing = System.currentTimeMillis();
      try {
        Gson gson = QuavavexClient.getGsonWithBindings();

        //Extract out the result value so it can later be loaded into a TalonChatMessage class
        Map wrappedMessage = gson.fromJson(text, Map.class);

        if (wrappedMessage.containsKey("result")) {
          String result_str = gson.toJson(wrappedMessage.get("result"));

          TalonChatMessage message = gson.fromJson(result_str, TalonChatMessage.class);

          // Posting moves the duplicate check and delivery onto timerHandler's thread instead of
          // the socket callback's thread.
          timerHandler.post(() -> {
            if (!messageTimestamp.containsKey(key(message))) {
              messageListeners(message);
              // Recording the key keeps a later poll from delivering this message again.
              messageTimestamp.put(key(message), message);
            }
          });
        } else {
          Timber.d("Special message: %s", text);
        }

      } catch (Exception e) {
        Timber.i(e);
        Timber.i("Error parsing message: %s", text);
      }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
      // Both closing and closed call startPolling; the polling flag makes the second call do
      // nothing.
      Timber.d("Websocket closed");
      wsOpen = false;
      startPolling();
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
      Timber.d("Websocket closed");
      wsOpen = false;
      startPolling();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
      super.onFailure(webSocket, t, response);
      Timber.d(t);
      wsOpen = false;
      // While active, a failure reconnects a second later with the same endpoint and listener, so
      // an unreachable server isn't asked in a tight loop. Polling covers the gap.
      timerHandler.postDelayed(() -> {
        synchronized (TalonChatWSManager.this) {
          if (active) {
            ws = webSocketFactory.create(talonchatEndpoint, wsListener);
          }
        }
      }, 1000);
      startPolling();
    }
  }

  public void connectWebsocket() {
    String viewAs = Webservice.INSTANCE.getAuthRole();
    messageTimestamp = new HashMap<>();

    // OkHttp's builder keeps path and query apart, so the lesson id still becomes the last path
    // segment after ws/talon_chats and viewAs goes into the query string.
    talonchatEndpoint = HttpUrl.parse("https://www.tutoring.example")
            .newBuilder()
            .addPathSegment("ws")
            .addPathSegment("talon_chats")
            .addQueryParameter("viewAs", viewAs)
            .addPathSegment(this.lessonId)
            .build()
            .toString();

    this.wsListener = new TalonChatWSListener();

    ws = webSocketFactory.create(talonchatEndpoint, this.wsListener);

    this.startPolling();
  }

  public TalonChatWSManager(String lessonId, WebSocketFactory webSocketFactory) {
    this.lessonId = lessonId;
    this.webSocketFactory = webSocketFactory;
  }

  public synchronized void addListener(TalonChatMessageListener l) {
    wsListener.addTalonChatMessageListener(l);
  }

  private void messageListeners(TalonChatMessage m) {
    // Iterating a copy lets a listener add another listener during delivery without disturbing
    // this loop.
    List<TalonChatMessageListener> listensCopy = new ArrayList<>(this.listeners);

    for (TalonChatMessageListener l : listensCopy) {
      l.onUpdate(m);
    }
  }

  private void onMessages(List<TalonChatMessage> messages) {
    for (TalonChatMessage message : messages) {
      if (message == null) continue;
      String key = key(message);

      // Messages sharing a sender and timestamp collapse into one, and only the first is delivered.
      if (!messageTimestamp.containsKey(key)) {
        messageListeners(message);
        messageTimestamp.put(key, message);
      }
    }
  }

  private static String key(TalonChatMessage message) {
    return message.getUserId() + "-" + message.getTimestamp().getTime();
  }

  /**
   * Uses the socket while the listener reports it open, wrapping the text as a JSON object with a
   * message field; otherwise it posts through the REST client, whose result is only logged.
   */
  public void send(String message) {
    if (this.wsListener.wsOpen) {
      try {
        JSONObject msg_obj = new JSONObject().put("message", message);
        String msg = msg_obj.toString();

        ws.send(msg);
      } catch (JSONException e) {
        e.printStackTrace();
      }

    } else { // use REST API if websocket is not available
      SendMessageData body = new SendMessageData(message);
      QuavavexClient.get().sendTalonChatMessage(lessonId, body).enqueue(QuavavexClient.callback()
              .success(map -> {
                Timber.d("Send Successfully");
              })
              .failure((code, e) -> {
                Timber.d("Failed to send");
                return false;
              }).build());
    }
  }

  /**
   * Clearing active stops reconnects and ends the poll loop on its next run; an open socket gets a
   * normal closure with code 1000, while a connection that never opened is cancelled.
   */
  public synchronized void close() {
    active = false;
    if (this.wsListener.wsOpen) {
      this.ws.close(1000, "chat-ended");
    } else if (this.ws != null) {
      this.ws.cancel();
    }
  }

  /**
   * Created with the constructing thread's Looper, so the manager must be built on a thread that
   * has one; polls, reconnects and socket message delivery all run there.
   */
  Handler timerHandler = new Handler();
  Runnable poll = new Runnable() {
    @Override
    public void run() {
      // active is false until the socket first opens, so a run before then ends the loop instead
      // of polling.
      if (!active) {
        stopPolling();
      } else {
        Long start = null;
        Long now = System.currentTimeMillis();
        if (lastSync != null) {
          // Example: lastSync 10000, wsOpenedAt 12000, lastWsPing 11500; since 11000 > 10000 the
          // window starts at 11500, the one-second buffer gives 10500, and a skew of 100 gives
          // 10300.
          if (wsOpenedAt != null && lastSync != null && wsOpenedAt - 1000 > lastSync) {
            // request message since last socket opening
            start = lastWsPing != null ? Math.max(lastSync, lastWsPing) : lastSync;
          } else {
            start = lastSync;
          }
          start -= 1000;  // give a second buffer
          long skew = Clock.getInstance().getSkew();
          start -= 2*skew;
        }

        // The request is asynchronous and the next run is scheduled without waiting for it, so
        // slow replies can overlap.
        QuavavexClient.get().getTalonChatMessages(lessonId, start).enqueue(QuavavexClient.callback()
        .success(list -> {
          Timber.d("Received messages");
          // now was taken when the request was built, not when it returned, so messages sent
          // during the request fall inside the next window.
          lastSync = now;
          if (list.size() != 0) {
            onMessages(list);
          }
          // turn polling off
          if (wsListener.wsOpen && lastSync - 1000 > wsOpenedAt) {
            stopPolling();
          }
        })
        .failure((code, e) -> {
          Timber.d("Failed to get messages");
          // Client errors end polling; other failures keep the loop running.
          if (code >= 400 && code < 500) {
            stopPolling();
          }
          return false;
        }).build());
        //make sure to loop it again after 1 second
        timerHandler.postDelayed(this, 1000);
      }
    }
  };

  public void startPolling() {
    if (!polling) {
      timerHandler.post(poll);
      polling = true;
    }
  }

  /**
   * Removing callbacks drops only the queued next run; a request already sent still completes, and
   * its success handler can still deliver messages.
   */
  public void stopPolling() {
    if (polling) {
      timerHandler.removeCallbacks(poll);
      polling = false;
    }
  }
}
