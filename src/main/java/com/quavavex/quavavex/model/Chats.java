/*
 * Caches the student's chat history in local storage under "chats" and refreshes it from the
 * server. get() returns the cached list at once and, when the cache is missing, too old or a
 * reload is forced, starts an asynchronous fetch whose result is saved and passed to the Callback.
 * initialize must run first, since the fetch reads the language code through the static context.
 */
package com.quavavex.quavavex.model;

import android.content.Context;
import android.util.Log;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.quavavex.LocalStorage;
import com.quavavex.quavavex.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class Chats {
    public static Context ctx;
    /**
     * Epoch milliseconds of the fetch that produced this cache; -1 before any fetch.
     */
    public long lastFetchTime = -1;
    public List<Chat> result; // [] of Chat

    public static void initialize(Context ctx) {
        Chats.ctx = ctx.getApplicationContext();
    }

    public void Chats(List<Chat> chatList) {
        result = chatList;
    }

    public List<Chat> getChats() {
        return result;
    }

    public void setChatList(List<Chat> chatList) {
        result = chatList;
    }

    /**
     * done receives the freshly fetched chats; fail is called for an error response or a network
     * failure.
     */
    public interface Callback {

        void done(final Chats result);

        void fail();
    }

    public static List<Chat> get(final User user, boolean forceReload,
            final Callback callback) {

        Chats chats = null;
        try {
            chats = LocalStorage.load("chats", Chats.class);
        } catch (Error e) {
            remove();
        } finally {
            // Captured before the request, so the saved lastFetchTime marks when the fetch began,
            // not when it finished.
            final long now = new Date().getTime();
            // A null user gets an empty list and no fetch. Otherwise a fetch starts when forced,
            // when nothing is cached, or when more than 30000 ms have passed, e.g. a cache written
            // 45 s ago is refetched while one written 20 s ago is not.
            if (user == null) {
                return new ArrayList<>();
            } else if (forceReload || chats == null
                    || now - chats.lastFetchTime > 30000L) {

                Call<Chats> futureChats = QuavavexClient.get().getChats(
                        ctx.getString(R.string.language_code), user.getUserId(),
                        "student");
                futureChats.enqueue(new retrofit2.Callback<Chats>() {
                    @Override
                    public void onResponse(Call<Chats> futureChats, Response<Chats> response) {
                        if (response.isSuccessful()) {
                            final Chats chats = response.body();
                            // A successful reply with no body calls neither done nor fail.
                            if (chats != null) {
                                chats.lastFetchTime = now;
                                LocalStorage.save("chats", chats);

                                Log.i("TutorApp", "Retrieved chat history.");

                                if (callback != null) {
                                    callback.done(chats);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.fail();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Chats> futureChats, Throwable t) {
                        Log.e("TutorApp", "Failed to get user chat history.");
                        if (callback != null) {
                            callback.fail();
                        }
                    }
                });
            }
        }

        // This is the list read before any fetch, so the caller sees the cached or an empty list
        // until the Callback fires.
        if (chats != null && chats.getChats() != null) {
            return chats.getChats();
        } else {
            Log.e("TutorApp", "chats list is null.");
            return new ArrayList<>(); // return empty list
        }
    }

    public static void remove() {
        LocalStorage.remove("chats");
    }

    public static void markChatWatched(int position) {
        // Expects the cache to exist and position to be within its list; the change is written
        // straight back to storage.
        Chats chats = LocalStorage.load("chats", Chats.class);
        chats.getChats().get(position).setWatched(true);
        LocalStorage.save("chats", chats);
    }
}
