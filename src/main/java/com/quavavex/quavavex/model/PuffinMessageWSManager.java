package com.quavavex.quavavex.model;

import android.util.Log;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.quavavex.data.Webservice;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Holds one websocket per conversation, built directly from a conversation id.
 */
public class PuffinMessageWSManager {
    // Main API
    public Observable<List<PuffinMessage>> getPuffinMessagesObservable() { return this.puffinMessagesObservable; }
    public Observable<PuffinMessage> getSingleMessageUpdateObservable() { return this.singleMessageUpdateObservable; }

    private WebSocket ws;
    private PuffinMessageWSListener wsListener;
    private String puffinMessageEndpoint;

    private Boolean isClosing = false;

    private BehaviorSubject<List<PuffinMessage>> puffinMessagesObservable;
    private BehaviorSubject<PuffinMessage> singleMessageUpdateObservable;

    public PuffinMessageWSManager(String conversationId) {
        String authRole = Webservice.INSTANCE.getAuthRole();
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://www.tutorapp.example").newBuilder();
        puffinMessageEndpoint = urlBuilder
                .addPathSegment("ws")
                .addPathSegment("puffin_messages")
                .addQueryParameter("conversationId", conversationId)
                .addQueryParameter("viewAs", authRole).build().toString();

        this.wsListener = new PuffinMessageWSListener();

        this.ws = QuavavexClient.instance().createWebSocket(puffinMessageEndpoint, this.wsListener);

        this.puffinMessagesObservable = BehaviorSubject.create();
        this.singleMessageUpdateObservable = BehaviorSubject.create();
    }

    /**
     * Replaces ws with a new socket on the same endpoint and listener, so current subscribers keep
     * receiving.
     */
    private void reconnect() {
        this.ws = QuavavexClient.instance().createWebSocket(puffinMessageEndpoint, this.wsListener);
    }

    /**
     * Setting isClosing stops onFailure from reconnecting. The flag is never cleared.
     */
    public void close() {
        synchronized (this) {
            this.isClosing = true;
            this.ws.close(1000, "message-list-closed");
        }
    }

    class PuffinMessageWSListener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket ws, Response response) {
            Log.d("Quavavex", "PuffinMessage websocket opened");
        }

        @Override
        public void onMessage(WebSocket ws, String result) {
            try {
                Gson gson = QuavavexClient.getGsonWithBindings();
                Map<String, Object> responseMap = gson.fromJson(result, Map.class);
                if(responseMap.containsKey("type")) {
                    String type = (String) responseMap.get("type");

                    if(type.equals("messages")) {
                        // A "messages" message replaces the full list with no filtering, unlike
                        // the conversation list.
                        ArrayList result2 = gson.fromJson(gson.toJson((ArrayList) responseMap.get("result")), new TypeToken< ArrayList<PuffinMessage> >(){}.getType());
                        puffinMessagesObservable.onNext((List<PuffinMessage>)result2);
                    } else if (type.equals("message")) {
                        // Round-trips the generic map through JSON to build a typed PuffinMessage.
                        PuffinMessage result2 = gson.fromJson(gson.toJson(responseMap.get("result")), PuffinMessage.class);
                        singleMessageUpdateObservable.onNext((PuffinMessage)result2);
                    } else if (type.equals("ping")) {

                    } else {
                        Log.w("Quavavex", "Unrecognized payload type " + type + " from ws/puffin_messages.");
                    }
                } else {
                    Log.w("Quavavex", "Exception from ws/puffin_messages.");
                }
            } catch (Exception e) {
                Log.w("Quavavex", e.getMessage());
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            Log.d("Quavavex", "Websocket closed by server");
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            Log.d("Quavavex", "Websocket closed");
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            // Reconnects immediately, with no back-off or limit, until close() has been called.
            synchronized (PuffinMessageWSManager.this) {
                if(!isClosing) {
                    reconnect();
                }
            }
            if(t != null) {
                Log.d("Quavavex", "PuffinMessage ws failed: " + t.toString());
            }
        }
    }
}
