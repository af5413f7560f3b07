/*
 * Holds one chat message's sender, chat, text and time, and resolves a display name when asked;
 * the nested listener lets receivers get messages and supply their `Activity`.
 */
package com.quavavex.quavavex.model;

import android.app.Activity;

import java.util.Date;

public class TextChatMessage {
    private String userId;
    private String chatId;
    private String message;
    private Date timestamp;
    private String name;

    public String getUserId() {
        return userId;
    }

    /**
     * Caches the username from `Users.get` on first success; an unknown sender gets a placeholder
     * that is not cached, so a later call can still find the name.
     */
    public String getName() {
        if (name != null) {
            return name;
        } else {
            // fall back to the known user's name and cache it
            User user = Users.get(this.userId);
            if (user != null) {
                name = user.getUsername();
                return name;
            } else {
                return "Chat Participant";
            }
        }
    }

    public String getChatId() {
        return chatId;
    }

    public String getMessage() {
        return message;
    }

    public Date getTimestamp() {
        return timestamp;
    }


    public interface TextChatMessageListener {
        void onTextChatMessage(TextChatMessage message);

        Activity getActivity();
    }
}
