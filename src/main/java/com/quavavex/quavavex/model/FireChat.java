/*
 * Keeps one shared connection to a realtime database chat tree and one Room per joined room id.
 * enterRoom creates a Room, attaches it to that room's message list and records it; leaveRoom
 * detaches and forgets it. Each Room collects incoming messages in arrival order and forwards each
 * to its registered listeners, and sendChat appends a new message under the same path.
 */
package com.quavavex.quavavex.model;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.MapMaker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Manages the Firechat rooms (connects to rooms, registers message listeners, keeps track of rooms)
 */
public class FireChat {
    private static final String FIRECHAT_URL = "https://realtime-db.example/chat";

    private static FireChat instance;

    private final Firebase firebase;
    private final Map<String, Room> rooms;

    /**
     * Creates the singleton on first use; synchronized so two first callers cannot build two
     * instances.
     */
    public static synchronized FireChat getInstance() {
        if (instance == null) {
            instance = new FireChat(new Firebase(FIRECHAT_URL));
        }

        return instance;
    }

    private FireChat(Firebase firebase) {
        this.firebase = firebase;

        // Weak values mean a Room stays listed only while something else references it. leaveRoom
        // removes the entry, so the same id can be entered again right away.
        rooms = new MapMaker().weakValues().makeMap();
    }

    /**
     * Throws when the id is already listed, so a room must be left, or no longer referenced,
     * before it can be entered again. The Room is connected before it is stored.
     */
    public synchronized Room enterRoom(String roomId) {
        Room old = rooms.get(roomId);

        if (old != null) {
            throw new RuntimeException("You are already in this room!");
        }

        Room room = new Room(roomId);
        room.connect();
        rooms.put(roomId, room);

        return room;
    }

    /**
     * Not synchronized; returns null for an id never entered or already left.
     */
    public Room getRoom(String roomId) {
        return rooms.get(roomId);
    }

    /**
     * Returns false if the id was not listed, and true after detaching the room's listener.
     */
    public synchronized boolean leaveRoom(String roomId) {
        Room room = rooms.remove(roomId);
        if (room != null) {
            room.disconnect();
            return true;
        }

        return false;
    }

    public static class Message {

        public String userId;
        public long timestamp;
        public String type;
        public String message;

        // Constructor used by Firebase for automatically deserializing JSON.
        @SuppressWarnings("unused")
        private Message() {}

        public Message(String userId, Date timestamp, String message) {
            this.userId = userId;
            // Stored as epoch milliseconds so the message serializes as plain fields.
            this.timestamp = timestamp.getTime();
            this.type = "default";
            this.message = message;
        }
    }

    public interface MessageListener {
        void onMessage(Message message);
    }

    public class Room implements ChildEventListener {
        String roomId;
        Firebase roomMessagesRef;
        User user;
        List<Message> messages;

        private final ArrayList<MessageListener> messageListeners = new ArrayList<>();

        private Room(String roomId) {
            this.roomId = roomId;
            // The current user is read once here, and sendChat keeps using this id for the room's
            // lifetime.
            this.user = User.get();
            this.messages = new ArrayList<>();
        }

        private void connect() {
            // Messages live under room-messages/<roomId>, and the listener gets a child-added
            // event for each existing message before new ones arrive.
            roomMessagesRef = firebase.child("room-messages").child(roomId);
            roomMessagesRef.addChildEventListener(this);
        }

        private void disconnect() {
            roomMessagesRef.removeEventListener(this);
        }

        public void registerMessageListener(final MessageListener messageListener) {
            this.messageListeners.add(messageListener);
        }

        public void removeMessageListener(final MessageListener messageListener) {
            this.messageListeners.remove(messageListener);
        }

        public void sendChat(String text) {
            Message message = new Message(user.getUserId(), new Date(), text);
            // push() creates a child with a generated, time-ordered key, so the sent message comes
            // back through onChildAdded like any other.
            roomMessagesRef.push().setValue(message);
        }

        public List<Message> getMessages() {
            // Returns a copy, so callers cannot change the room's list and do not see later
            // additions.
            return ImmutableList.copyOf(messages);
        }

        @Override
        public void onChildAdded(DataSnapshot snapshot, String previousChildKey) {
            // The message is stored before listeners run, in registration order, so getMessages
            // inside a listener already includes it.
            Message message = snapshot.getValue(Message.class);
            messages.add(message);

            for (MessageListener messageListener : messageListeners) {
                messageListener.onMessage(message);
            }
        }

        @Override
        public void onChildChanged(DataSnapshot snapshot, String previousChildKey) {

        }

        @Override
        public void onChildRemoved(DataSnapshot snapshot) {

        }

        @Override
        public void onChildMoved(DataSnapshot snapshot, String previousChildKey) {

        }

        @Override
        public void onCancelled(FirebaseError firebaseError) {

        }
    }
}
