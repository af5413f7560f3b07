/*
 * Describes the navigation action with resource id R.id.action_to_video_view, which carries three
 * non-null strings. The static factory creates the action through a private constructor that
 * rejects nulls. The fluent setters replace single values under the same checks. When the action
 * is used, getArguments packs the map into a Bundle under matching keys. Equality and hashing
 * cover the three strings plus the action id.
 */
package com.quavavex.quavavex.courses;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavavex.quavavex.R;

import java.util.HashMap;

public class LessonPlanDetailsFragmentDirections {
    /**
     * The private constructor prevents instances; callers use the static factory instead.
     */
    private LessonPlanDetailsFragmentDirections() {
    }

    /**
     * Returns a new action on each call, so setters on one returned action never affect another.
     */
    @NonNull
    public static ActionToVideoView actionToVideoView(@NonNull String title,
                                                      @NonNull String tutorJson,
                                                      @NonNull String chatJson) {
        return new ActionToVideoView(title, tutorJson, chatJson);
    }

    public static class ActionToVideoView implements NavDirections {
        /**
         * Maps each argument key to its String value, using the same keys that getArguments writes
         * into the Bundle.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks title, tutorJson and chatJson in that order and throws at the first null. For
         * example, a call with all three null reports only title.
         */
        private ActionToVideoView(@NonNull String title, @NonNull String tutorJson,
                                  @NonNull String chatJson) {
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

        /**
         * Replaces the value in place and returns this same action, so calls can be chained before
         * navigating.
         */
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

        /**
         * Builds a fresh Bundle on each call, so changes to the returned Bundle do not reach this
         * action's map. All three guards pass in practice, because the constructor fills every
         * key.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outBundle.putString("title", title);
            }
            if (arguments.containsKey("tutorJson")) {
                String tutorJson = (String) arguments.get("tutorJson");
                __outBundle.putString("tutorJson", tutorJson);
            }
            if (arguments.containsKey("chatJson")) {
                String chatJson = (String) arguments.get("chatJson");
                __outBundle.putString("chatJson", chatJson);
            }
            return __outBundle;
        }

        /**
         * Returns the same constant for every instance. It is the resource id of the navigation
         * action to run.
         */
        @Override
        public int getActionId() {
            return R.id.action_to_video_view;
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

        /**
         * The three strings compare by content. The action-id check then always passes once the
         * class check has, since both sides return the same constant.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToVideoView that = (ActionToVideoView) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Starts at 1 and folds in each string's hash and then the action id, multiplying by 31
         * before each step. A null string would add 0, but the constructor and setters never store
         * one.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getTutorJson() != null ? getTutorJson().hashCode() : 0);
            result = 31 * result + (getChatJson() != null ? getChatJson().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the action id as a plain integer, not as its resource name.
         */
        @Override
        public String toString() {
            return "ActionToVideoView(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + ", tutorJson=" + getTutorJson()
                    + ", chatJson=" + getChatJson()
                    + "}";
        }
    }
}
