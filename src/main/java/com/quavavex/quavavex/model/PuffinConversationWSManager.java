package com.quavavex.quavavex.model;

import android.util.Log;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.quavavex.data.Webservice;
import com.quavavex.quavavex.managers.UserSessionManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Holds one websocket to the conversation list. BehaviorSubject replays the latest value, so a
 * late subscriber still gets the last list or update.
 */
public class PuffinConversationWSManager {
    // Main API
    public BehaviorSubject<List<PuffinConversation>> getPuffinConversationsObservable() { return this.puffinConversationsObservable; }
    public BehaviorSubject<PuffinConversation> getSingleConversationUpdateObservable() { return this.singleConversationUpdateObservable; }

    private WebSocket ws;
    private PuffinConversationWSListener wsListener;
    private String puffinConversationEndpoint;
    private UserSessionManager userSessionManager;

    private Boolean isClosing = false;

    private BehaviorSubject<List<PuffinConversation>> puffinConversationsObservable;
    private BehaviorSubject<PuffinConversation> singleConversationUpdateObservable;

    @Inject
    public PuffinConversationWSManager(UserSessionManager userSessionManager) {
        this.userSessionManager = userSessionManager;
        // A display user must exist before this manager is built, because its id is dereferenced
        // here.
        String displayUserId = this.userSessionManager.getDisplayUser().getUserId();
        String authRole = Webservice.INSTANCE.getAuthRole();
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://www.tutorapp.example").newBuilder();
        puffinConversationEndpoint = urlBuilder
                .addPathSegment("ws")
                .addPathSegment("puffin_conversations")
                .addQueryParameter("participantId", displayUserId)
                .addQueryParameter("viewAs", authRole).build().toString();

        this.wsListener = new PuffinConversationWSListener();

        ws = QuavavexClient.instance().createWebSocket(puffinConversationEndpoint, this.wsListener);

        this.puffinConversationsObservable = BehaviorSubject.create();
        this.singleConversationUpdateObservable = BehaviorSubject.create();
    }

    /**
     * isClosing stops onFailure from reopening the socket. It is never reset, so a closed manager
     * cannot be reused.
     */
    public void close() {
        synchronized (this) {
            this.isClosing = true;
            this.ws.close(1000, "conversation-list-closed");
        }
    }

    public class PuffinConversationWSListener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket ws, Response response) {
            Log.d("Quavavex", "PuffinConversation websocket opened");
        }

        @Override
        public void onMessage(WebSocket ws, String result) {
            try {
                Gson gson = QuavavexClient.getGsonWithBindings();
                Map<String, Object> responseMap = gson.fromJson(result, Map.class);
                if (responseMap.containsKey("type") == true) {
                    String type = (String) responseMap.get("type");

                    // A "conversations" message replaces the whole list. Gson first parses
                    // "result" into generic maps and lists. The toJson/fromJson round trip turns
                    // it into typed PuffinConversation objects.
                    if (type.equals("conversations") == true) {
                        ArrayList result2 = gson.fromJson(gson.toJson((ArrayList) responseMap.get("result")), new TypeToken< ArrayList<PuffinConversation> >(){}.getType());
                        // filter out pending conversations from list
                        ArrayList<PuffinConversation> payload = new ArrayList<PuffinConversation>();
                        for(PuffinConversation conversation : (ArrayList<PuffinConversation>)result2) {
                            // Conversations lacking a lastMessage or lastUpdate are treated as
                            // pending and dropped. An empty list is still emitted when all of them
                            // are dropped.
                            if(conversation.getLastMessage() != null &&
                                    conversation.getLastUpdate() != null) {
                                payload.add(conversation);
                            }
                        }
                        puffinConversationsObservable.onNext(payload);
                    } else if (type.equals("conversation") == true) {
                        // filter out pending conversations from list
                        PuffinConversation conversation = gson.fromJson(gson.toJson((Map) responseMap.get("result")), PuffinConversation.class);
                        // A pending single update is dropped without emitting anything.
                        // Subscribers keep their previous state.
                        if(conversation.getLastMessage() != null &&
                                conversation.getLastUpdate() != null) {
                            singleConversationUpdateObservable.onNext(conversation);
                        }
                    } else if (type.equals("ping") == true) {

                    } else {
                        Log.w("Quavavex", "Unrecognized payload type " + type + " from ws/puffin_conversations.");
                    }
                } else {
                    // Reached when a message has no "type" key. The message is ignored.
                    Log.w("Quavavex", "Exception from ws/puffin_conversations.");
                }
            } catch (Exception e) {
                // Any parse or cast failure discards only this message. The socket stays open.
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
            // Reconnects at once, with no delay or retry limit, on every failure that happens
            // before close().
            synchronized (PuffinConversationWSManager.this) {
                if(!isClosing) {
                    reconnect();
                }
            }
            if(t != null) {
                Log.d("Quavavex", "PuffinConversation ws failed: " + t.toString());
            }
        }

        /**
         * Reuses the same listener and endpoint, so the existing subjects keep emitting after the
         * new socket replaces ws.
         */
        private void reconnect() {
            ws = QuavavexClient.instance().createWebSocket(puffinConversationEndpoint, wsListener);
        }
    }
}
