/*
 * Carries the arguments for a conversation item screen, a required tutorJson string and an
 * optional conversationJson string, held in one untyped map keyed by argument name. fromBundle
 * reads and checks them from a navigation Bundle, and toBundle writes them back under the same
 * keys. The nested Builder creates or copies an instance and edits values before build. equals,
 * hashCode and toString all read through the getters, so they see only what the map holds.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConversationItemFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names, used verbatim in fromBundle, toBundle and the Builder, and values
   * are String or null; a renamed key must change in every one of them.
   */
  private final HashMap arguments = new HashMap();

  private ConversationItemFragmentArgs() {
  }

  private ConversationItemFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConversationItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConversationItemFragmentArgs __result = new ConversationItemFragmentArgs();
    // Set before any read so that values in the Bundle are unparcelled with this app's class
    // loader.
    bundle.setClassLoader(ConversationItemFragmentArgs.class.getClassLoader());
    // tutorJson is required: a missing key and a null value both end in IllegalArgumentException,
    // so an instance returned from here always holds a non-null tutorJson.
    if (bundle.containsKey("tutorJson")) {
      String tutorJson;
      tutorJson = bundle.getString("tutorJson");
      if (tutorJson == null) {
        throw new IllegalArgumentException("Argument \"tutorJson\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tutorJson", tutorJson);
    } else {
      throw new IllegalArgumentException("Required argument \"tutorJson\" is missing and does not have an android:defaultValue");
    }
    // conversationJson is optional; when it is absent the key is still stored with null, so
    // getConversationJson returns null and toBundle writes the key back.
    if (bundle.containsKey("conversationJson")) {
      String conversationJson;
      conversationJson = bundle.getString("conversationJson");
      __result.arguments.put("conversationJson", conversationJson);
    } else {
      __result.arguments.put("conversationJson", null);
    }
    return __result;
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tutorJson")) {
      String tutorJson = (String) arguments.get("tutorJson");
      __result.putString("tutorJson", tutorJson);
    }
    if (arguments.containsKey("conversationJson")) {
      String conversationJson = (String) arguments.get("conversationJson");
      __result.putString("conversationJson", conversationJson);
    } else {
      // Reached for a result of Builder(tutorJson) that never called setConversationJson; the
      // Bundle still gets the key, holding null.
      __result.putString("conversationJson", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConversationItemFragmentArgs that = (ConversationItemFragmentArgs) object;
    // Key presence counts as well as value: args from Builder(tutorJson) with no
    // setConversationJson call lack the conversationJson key, while args from fromBundle on a
    // Bundle without it hold the key with null, so the two compare unequal although both getters
    // return null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With tutor hash t and conversation hash c (0 for null), the result is 31*31 + 31*t + c,
    // computed in int with silent overflow.
    result = 31 * result + (getTutorJson() != null ? getTutorJson().hashCode() : 0);
    result = 31 * result + (getConversationJson() != null ? getConversationJson().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConversationItemFragmentArgs{"
        + "tutorJson=" + getTutorJson()
        + ", conversationJson=" + getConversationJson()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ConversationItemFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String tutorJson) {
      if (tutorJson == null) {
        throw new IllegalArgumentException("Argument \"tutorJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorJson", tutorJson);
    }

    @NonNull
    public ConversationItemFragmentArgs build() {
      // The new instance copies the map through putAll, so changing this Builder after build does
      // not affect the returned args.
      ConversationItemFragmentArgs result = new ConversationItemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTutorJson(@NonNull String tutorJson) {
      if (tutorJson == null) {
        throw new IllegalArgumentException("Argument \"tutorJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorJson", tutorJson);
      return this;
    }

    @NonNull
    public Builder setConversationJson(@Nullable String conversationJson) {
      this.arguments.put("conversationJson", conversationJson);
      return this;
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
  }
}
