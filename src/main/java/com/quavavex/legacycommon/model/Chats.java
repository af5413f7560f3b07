/*
 * Caches a user's chat list in LocalStorage under "chats" and refreshes it from the server. get()
 * returns the cached list at once and may start a fetch in the background. A fetch that succeeds
 * with a body stamps the fetch time, saves the result and reports it through the callback.
 * initialize() must run before get() can fetch, because the language code is read from the stored
 * context.
 */
package com.quavavex.legacycommon.model;

import android.content.Context;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.legacycommon.LocalStorage;
import com.quavavex.common.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class Chats {

    public List<Chat> result;
    /**
     * -1 marks a list that was never fetched, so any cached copy without a real time reads as
     * stale.
     */
    public long lastFetchTime = -1;

    public static Context ctx;

    public static void initialize(Context context) {
        // The application context is kept so the static field does not hold on to a short-lived
        // component.
        ctx = context.getApplicationContext();
    }

    @SuppressWarnings("unused")
    public void Chats(List<Chat> result) {
        this.result = result;
    }

    @Nullable
    public List<Chat> getChats() {
        return result;
    }

    public void setChatList(List<Chat> chatList) {
        this.result = chatList;
    }

    public interface Callback {
        void done(Chats chats);

        void fail();
    }

    public static List<Chat> get(User user, boolean force, Callback callback) {
        Chats chats = null;

        // Load cached chats; refetch when forced, missing or older than 30 seconds.
        try {
            // A load that throws an Error clears the stored entry. chats stays null, so a fetch
            // follows if a user is given.
            chats = LocalStorage.load("chats", Chats.class);
        } catch (Error e) {
            remove();
        }

        long now = new Date().getTime();

        // A null user returns an empty list before any network call, even though the cache was
        // already read.
        if (user == null) {
            return new ArrayList<>();
        }

        // Refetches when forced, when nothing is cached, or when the cache is over 30,000 ms old.
        // Example: now 100,000 and lastFetchTime 65,000 differ by 35,000, so a fetch starts.
        if (force || chats == null || now - chats.lastFetchTime > 30 * 1000) {
            QuavavexClient
                    .get()
                    .getChats(ctx.getString(R.string.language_code), user.getUserId(), "student")
                    .enqueue(new retrofit2.Callback<Chats>() {
                        @Override
                        public void onResponse(Call<Chats> call, Response<Chats> response) {
                            if (response.isSuccessful()) {
                                Chats chats = response.body();

                                if (chats != null) {
                                    // The time stamped is the one captured before the request, not
                                    // the time the response arrived.
                                    chats.lastFetchTime = now;
                                    LocalStorage.save("chats", chats);

                                    Timber.i("Retrieved chat history.");
                                    // A successful response with a null body calls neither done
                                    // nor fail.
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
                        public void onFailure(Call<Chats> call, Throwable t) {
                            Timber.i("Failed to get user chat history.");
                            if (callback != null) {
                                callback.fail();
                            }
                        }
                    });
        }
        if (chats != null && chats.getChats() != null) {
            // Returns the possibly stale cached list; fresh data reaches the caller only through
            // the callback.
            return chats.getChats();
        } else {
            Timber.i("chats list is null.");
            return new ArrayList<>();
        }
    }

    public static void remove() {
        LocalStorage.remove("chats");
    }
}
