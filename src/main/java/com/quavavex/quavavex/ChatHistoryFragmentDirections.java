/*
 * Describes the navigation action from the chat history screen to the video view, which carries a
 * title, a tutor JSON string and a chat JSON string. The static factory builds the action, and
 * each value is checked for null and stored by name in a map. `getArguments` copies the values
 * into a Bundle under the same keys for the navigation library. The action id is a fixed resource
 * id, and equality and hashing cover the three strings plus that id.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ChatHistoryFragmentDirections {
  /**
   * There are no instances; callers use the static factory method.
   */
  private ChatHistoryFragmentDirections() {
  }

  @NonNull
  public static ActionToVideoView actionToVideoView(@NonNull String title,
      @NonNull String tutorJson, @NonNull String chatJson) {
    // All three values are required at creation, so every action has all three keys.
    return new ActionToVideoView(title, tutorJson, chatJson);
  }

  public static class ActionToVideoView implements NavDirections {
    /**
     * A raw map from argument name to value. The getters cast each value back to String.
     */
    private final HashMap arguments = new HashMap();

    private ActionToVideoView(@NonNull String title, @NonNull String tutorJson,
        @NonNull String chatJson) {
      // The @NonNull annotation is not enforced at runtime, so a null value is rejected here with
      // IllegalArgumentException.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (tutorJson == null) {
        throw new IllegalArgumentException("Argument \"tutorJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorJson", tutorJson);
      if (chatJson == null) {
        throw new IllegalArgumentException("Argument \"chatJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatJson", chatJson);
    }

    @NonNull
    public ActionToVideoView setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionToVideoView setTutorJson(@NonNull String tutorJson) {
      if (tutorJson == null) {
        throw new IllegalArgumentException("Argument \"tutorJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorJson", tutorJson);
      return this;
    }

    @NonNull
    public ActionToVideoView setChatJson(@NonNull String chatJson) {
      if (chatJson == null) {
        throw new IllegalArgumentException("Argument \"chatJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatJson", chatJson);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // All three keys are always present after construction, so the Bundle always receives three
      // strings.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("tutorJson")) {
        String tutorJson = (String) arguments.get("tutorJson");
        __result.putString("tutorJson", tutorJson);
      }
      if (arguments.containsKey("chatJson")) {
        String chatJson = (String) arguments.get("chatJson");
        __result.putString("chatJson", chatJson);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTutorJson() {
      return (String) arguments.get("tutorJson");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChatJson() {
      return (String) arguments.get("chatJson");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToVideoView that = (ActionToVideoView) object;
      // Compares whether each key is present, then compares its value.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("tutorJson") != that.arguments.containsKey("tutorJson")) {
        return false;
      }
      if (getTutorJson() != null ? !getTutorJson().equals(that.getTutorJson()) : that.getTutorJson() != null) {
        return false;
      }
      if (arguments.containsKey("chatJson") != that.arguments.containsKey("chatJson")) {
        return false;
      }
      if (getChatJson() != null ? !getChatJson().equals(that.getChatJson()) : that.getChatJson() != null) {
        return false;
      }
      // getActionId returns the same constant for every instance, so this check only matters for
      // consistency with hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the 31-multiplier pattern over the same fields equals compares, so equal actions hash
      // alike.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getTutorJson() != null ? getTutorJson().hashCode() : 0);
      result = 31 * result + (getChatJson() != null ? getChatJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the full JSON payloads, which can make this string long.
      return "ActionToVideoView(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", tutorJson=" + getTutorJson()
          + ", chatJson=" + getChatJson()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_to_video_view;
    }
  }
}
