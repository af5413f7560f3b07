/*
 * Builds the navigation action from the conversation list to a conversation item, carrying
 * tutorJson and conversationJson strings. The static factory creates an ActionToConversationItem,
 * whose setters edit a map of arguments. Its getArguments turns that map into the Bundle that
 * ConversationItemFragmentArgs.fromBundle reads under the same keys.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ConversationListFragmentDirections {
  private ConversationListFragmentDirections() {
  }

  @NonNull
  public static ActionToConversationItem actionToConversationItem(
      @NonNull String tutorJson, @Nullable String conversationJson) {
    return new ActionToConversationItem(tutorJson, conversationJson);
  }

  public static class ActionToConversationItem implements NavDirections {
    /**
     * Holds both argument values by name; the constructor puts both keys and the setters only
     * overwrite them, so both stay present for the life of the object.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToConversationItem(@NonNull String tutorJson, @Nullable String conversationJson) {
      // Values are stored exactly as passed; on the receiving side fromBundle throws
      // IllegalArgumentException if tutorJson arrives null.
      this.arguments.put("tutorJson", tutorJson);
      this.arguments.put("conversationJson", conversationJson);
    }

    @NonNull
    public ActionToConversationItem setTutorJson(@NonNull String tutorJson) {
      this.arguments.put("tutorJson", tutorJson);
      return this;
    }

    @NonNull
    public ActionToConversationItem setConversationJson(@Nullable String conversationJson) {
      this.arguments.put("conversationJson", conversationJson);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Because both keys are always in the map, both entries are always written, including a null
      // conversationJson.
      if (arguments.containsKey("tutorJson")) {
        String tutorJson = (String) arguments.get("tutorJson");
        __result.putString("tutorJson", tutorJson);
      }
      if (arguments.containsKey("conversationJson")) {
        String conversationJson = (String) arguments.get("conversationJson");
        __result.putString("conversationJson", conversationJson);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action id that the navigation graph resolves to its conversation item destination.
      return R.id.action_to_conversation_item;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTutorJson() {
      return (String) arguments.get("tutorJson");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationJson() {
      return (String) arguments.get("conversationJson");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToConversationItem that = (ActionToConversationItem) object;
      if (arguments.containsKey("tutorJson") != that.arguments.containsKey("tutorJson")) {
        return false;
      }
      if (getTutorJson() != null ? !getTutorJson().equals(that.getTutorJson()) : that.getTutorJson() != null) {
        return false;
      }
      if (arguments.containsKey("conversationJson") != that.arguments.containsKey("conversationJson")) {
        return false;
      }
      if (getConversationJson() != null ? !getConversationJson().equals(that.getConversationJson()) : that.getConversationJson() != null) {
        return false;
      }
      // Equal arguments are not enough; the action id must match too.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTutorJson() != null ? getTutorJson().hashCode() : 0);
      result = 31 * result + (getConversationJson() != null ? getConversationJson().hashCode() : 0);
      // The result is 31*31*31 + 31*31*t + 31*c + actionId, where t and c are the string hashes or
      // 0 for null, in wrapping int arithmetic.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToConversationItem(actionId=" + getActionId() + "){"
          + "tutorJson=" + getTutorJson()
          + ", conversationJson=" + getConversationJson()
          + "}";
    }
  }
}
