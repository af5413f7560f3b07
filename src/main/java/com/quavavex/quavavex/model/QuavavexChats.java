/*
 * Caches the signed-in user's chat history in LocalStorage under the key "chats". The cache is
 * refetched through the history endpoint when a fetch is forced, when nothing is cached, or when
 * the cache is older than 30 seconds. get returns the cached list at once, and the fresh result
 * arrives later through Callback after it has been saved. initialize must run before a fetch,
 * because the request reads the language code through ctx.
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

public class QuavavexChats {

  /**
   * Application context set by initialize; a fetch in get dereferences it.
   */
  public static Context ctx;

  public static void initialize(Context context) {
    ctx = context.getApplicationContext();
  }

  public List<QuavavexChat> chats;
  /**
   * Stays -1 until a fetch succeeds, so a cache with that value always counts as stale.
   */
  public long lastFetchTime = -1;

  /**
   * Declared with a void return type, so this is an ordinary method that replaces chats rather
   * than a constructor.
   */
  public void QuavavexChats(List<QuavavexChat> chatList) {
    chats = chatList;
  }

  public List<QuavavexChat> getChats() {
    return chats;
  }

  public void setChatList(List<QuavavexChat> chatList) {
    chats = chatList;
  }

  static public interface Callback {
    void done(QuavavexChats chats);
    void fail();
  }

  public static List<QuavavexChat> get(boolean force, final Callback callback) {
    QuavavexChats chats = LocalStorage.load("chats", QuavavexChats.class);

    // Captured before the request, so the stored fetch time is the request start, not the response
    // time.
    final long now = new Date().getTime();
    User user = User.get();
    // With no user, it returns an empty list without fetching, and the callback is never called.
    if (user == null) return new ArrayList<QuavavexChat>();

    // Example: lastFetchTime 10000 and now 45000 give 35000 > 30000, so a fetch starts.
    if (force || chats == null || now - chats.lastFetchTime > 30000) {
      QuavavexClient.get().getHistory(user.getUserId(), user.getSessionToken(), ctx.getString(R.string.language_code)).enqueue(new retrofit2.Callback<QuavavexChats>() {
        @Override
        public void onResponse(Call<QuavavexChats> call, Response<QuavavexChats> response) {
          if (response.isSuccessful()) {
            // Shadows the outer chats; the value returned below is still the one loaded before the
            // request.
            QuavavexChats chats = response.body();
            chats.lastFetchTime = now;
            LocalStorage.save("chats", chats);
            Log.i("Quavavex", "Retrieved chat history.");
            if (callback != null) callback.done(chats);
          } else {
            if (callback != null) callback.fail();
          }
        }
        @Override
        public void onFailure(Call<QuavavexChats> call, Throwable t) {
          Log.e("Quavavex", "Failed to get user chat history.");
          if (callback != null) callback.fail();
        }
      });
    }
    // Runs before any response arrives, so a first call with an empty cache returns an empty list.
    if (chats != null && chats.getChats() != null) {
      return chats.getChats();
    } else {
      Log.e("Quavavex", "chats list is null.");
      return new ArrayList<QuavavexChat>();
    }
  }

  public static List<QuavavexChat> get() {
    return get(false, null);
  }


  public static void remove() {
    LocalStorage.remove("chats");
  }


  /**
   * index is a position in the stored list; the chat is changed on the loaded copy and the whole
   * object is saved back.
   */
  public static void markChatWatched(int index) {
    QuavavexChats chats = LocalStorage.load("chats", QuavavexChats.class);
    QuavavexChat chat = chats.getChats().get(index);
    chat.setWatched(true);
    LocalStorage.save("chats", chats);
  }

}
