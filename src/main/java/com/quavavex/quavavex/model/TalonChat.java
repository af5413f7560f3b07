/*
 * Keeps one chat's messages in sync by combining a websocket with HTTP polling every second. Both
 * paths feed messages to the registered listeners, and duplicates are dropped by timestamp. The
 * constructor opens the socket and starts polling at once. Polling stops itself once the socket
 * has been open for more than a second, and the socket's close and failure callbacks post it
 * again. send writes to the socket when it is open and falls back to an HTTP post otherwise. close
 * clears active, which stops the next poll run.
 */
package com.quavavex.quavavex.model;

import android.os.Handler;
import android.util.Log;

import com.quavavex.legacycommon.QuavavexClient;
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

public class TalonChat {

  private String chatId;
  private Long lastSync;
  private Long wsOpenedAt;
  private Long lastWsPing;
  /**
   * Deduplication key shared by the poll and socket paths; a second message with an equal
   * timestamp is never delivered.
   */
  private HashMap<Date, TalonChatMessage> messageTimestamp;
  private TalonChat.TalonChatWSListener wsListener;
  private WebSocket ws;
  private String talonchatEndpoint;
  private List<TalonChatMessage.TalonChatMessageListener> listeners;
  private boolean active;

  /**
   * Created with no Looper argument, so it binds to the constructing thread's looper, and every
   * poll run happens there.
   */
  Handler timerHandler = new Handler();

  public TalonChat(String chatId) {
    this.chatId = chatId;
    // Builds the socket endpoint by appending ws, talon_chats and the chat id as path segments.
    talonchatEndpoint = HttpUrl.parse("https://www.quavavex.com").newBuilder()
            .addPathSegment("ws")
            .addPathSegment("talon_chats")
            .addPathSegment(chatId)
            .build()
            .toString();
    messageTimestamp = new HashMap<>();
    // The listener's constructor creates the listeners list, so it must exist before addListener
    // or any delivery.
    wsListener = new TalonChatWSListener();
    QuavavexClient.instance();
    ws = QuavavexClient.createWebSocket(talonchatEndpoint, wsListener);

    active = true;
    // The first run has lastSync null, so it queries from time 0.
    timerHandler.post(poll);
  }


  public synchronized void addListener(TalonChatMessage.TalonChatMessageListener listener) {
    wsListener.addTalonChatMessageListener(listener);
  }

  private void messageListeners(TalonChatMessage message) {
    // Iterates a copy, so a listener added during onUpdate cannot disturb the loop.
    ArrayList<TalonChatMessage.TalonChatMessageListener> listenersCopy = new ArrayList<>(listeners);
    for(TalonChatMessage.TalonChatMessageListener l : listenersCopy) {
      l.onUpdate(message);
    }
  }

  /**
   * Locks on this, the same lock onMessage uses, so the check-then-put on messageTimestamp cannot
   * race between the two paths.
   */
  private synchronized void onMessages(List<TalonChatMessage> messages) {
    for (TalonChatMessage message : messages) {
      if (message != null) {
        Date timestamp = message.getTimestamp();
        if (!messageTimestamp.containsKey(timestamp)) {
          messageListeners(message);
          messageTimestamp.put(timestamp, message);
        }
      }
    }
  }

  public void send(String content) {
    // Without an open socket, the message is posted over HTTP, stamped with the current time.
    if(!wsListener.wsOpen) {
      TalonChatMessage talonChatMessage = new TalonChatMessage(null, null, new Date(), content, chatId);

      QuavavexClient.get().sendTalonChatMessage(chatId, talonChatMessage).enqueue(QuavavexClient.callback()
              .success(new QuavavexClient.OnSuccess<List<TalonChatMessage>>() {
                @Override
                public void receive(List<TalonChatMessage> talonChatMessages) {
                  Log.d("Quavavex", String.format("Send Successfully"));
                }
              })
              .failure(new QuavavexClient.OnFailure() {
                @Override
                public boolean receive(int code, QuavavexClient.Error error) {
                  Log.d("Quavavex", String.format("Failed to send"));
                  return false;
                }
              }).build());
    }
    else {
      // The socket path sends a JSON object whose only key is "message".
      JSONObject messageJson = null;
      try {
        messageJson = new JSONObject()
                .put("message", content);
        String messageString = messageJson.toString();
        ws.send(messageString);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * An open socket gets a normal close with code 1000, while a socket still connecting is
   * cancelled. The poll the close callbacks post then sees active false and stops.
   */
  public void close() {
    active = false;
    if(wsListener.wsOpen) {
      ws.close(1000, "chat-ended");
    } else {
      ws.cancel();
    }
  }

  Runnable poll = new Runnable() {
    @Override
    public void run() {
      // active is set by the constructor and becomes false after close(). A stopped poll is
      // posted again by the socket callbacks.
      if(!active) {
        timerHandler.removeCallbacks(poll);
        return;
      }

      // Recorded before the request and stored as lastSync on success, so the next query also
      // covers messages that arrived during this request.
      final Long pollAt = System.currentTimeMillis();

      long queryTime = 0;
      if(lastSync != null) {
        // skip time if we received websocket messages
        Long since = lastSync;
        // This applies only when the socket opened more than a second after the last sync; the
        // later of lastSync and the last socket message is then used. Example: lastSync 10000,
        // wsOpenedAt 12000 and lastWsPing 15000 give since 15000.
        if (wsOpenedAt!=null && lastSync!=null && wsOpenedAt-1000 > lastSync) {
          since = lastWsPing != null ? Math.max(lastSync, lastWsPing) : lastSync;
        }
        // Reaches back a second plus twice the clock skew so boundary messages are not missed; the
        // overlap is filtered by timestamp. With skew 50, since 15000 becomes 13900.
        queryTime = since - 1000 - Clock.getInstance().getSkew()*2;
      }

      QuavavexClient.get().getTalonChatMessages(chatId, queryTime).enqueue(QuavavexClient.callback()
              .success(new QuavavexClient.OnSuccess<List<TalonChatMessage>>() {
                @Override
                public void receive(List<TalonChatMessage> talonChatMessages) {
                  Log.d("Quavavex", String.format("Received messages"));
                  lastSync = pollAt;
                  if(talonChatMessages.size() != 0) {
                    onMessages(talonChatMessages);
                  }
                  // Once the socket is open and a sync started more than a second after it opened,
                  // this removes the run already scheduled below, ending polling.
                  if(wsListener.wsOpen && lastSync - 1000 > wsOpenedAt) {
                    timerHandler.removeCallbacks(poll);
                  }
                }
              })
              .failure(new QuavavexClient.OnFailure() {
                @Override
                public boolean receive(int code, QuavavexClient.Error error) {
                  Log.d("Quavavex", String.format("Failed to get messages"));
                  return false;
                }
              }).build());
      // The next run is always scheduled one second later, whatever the request outcome; only the
      // success check above can cancel it.
      timerHandler.postDelayed(this, 1000);
    }
  };

  class TalonChatWSListener extends WebSocketListener {
    private boolean wsOpen = false;

    public TalonChatWSListener() {
      // Initialises the outer TalonChat's listeners field, not a field of this listener.
      listeners = new ArrayList<>();
    }

    public synchronized void addTalonChatMessageListener(TalonChatMessage.TalonChatMessageListener listener) {
      listeners.add(listener);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
      Log.d("Quavavex", "Websocket opened");
      wsOpen = true;
      // Opening time that poll uses both to pick its query start and to decide when to stop.
      wsOpenedAt = System.currentTimeMillis();
      active = true;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
      // Updated for every frame, including ones without a result.
      lastWsPing = System.currentTimeMillis();
      try {
        Gson gson = QuavavexClient.getGsonWithBindings();
        // Parsed as a generic map first; only the "result" value is re-serialised and parsed as a
        // TalonChatMessage.
        Map<String, Object> json = gson.fromJson(text, Map.class);
        if (json.containsKey("result")) {
          TalonChatMessage message = gson.fromJson(gson.toJson(json.get("result")), TalonChatMessage.class);

          synchronized (TalonChat.this) {
            if (!messageTimestamp.containsKey(message.getTimestamp())) {
              messageListeners(message);
              messageTimestamp.put(message.getTimestamp(), message);
            }
          }
        } else {
          // other types of message we should ignore.
          Log.d("Quavavex", "Special message: " + text);
        }

      } catch (Exception e) {
        Log.e("Quavavex", e.getMessage());
        Log.e("Quavavex", "Error parsing message: " + text);
      }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
      Log.d("Quavavex", "Websocket closed");
      wsOpen = false;
      // Restarting polling covers messages sent while the socket is down.
      timerHandler.post(poll);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
      Log.d("Quavavex", "Websocket closed");
      wsOpen = false;
      timerHandler.post(poll);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable err, Response response) {
      super.onFailure(webSocket, err, response);
      if (err != null) {
        Log.d("Quavavex", "Talonchat websocket failed:" + err.toString());
      }

      wsOpen = false;
      // Reconnects only if the chat is still active and a socket had opened before; a socket that
      // never opened is not retried, and polling alone continues.
      if (active && wsOpenedAt != null) {
        QuavavexClient.instance();
        ws = QuavavexClient.createWebSocket(talonchatEndpoint, wsListener);
      }
      timerHandler.post(poll);
    }
  }
}
