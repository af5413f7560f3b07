/*
 * Supplies the navigation actions available from the classroom lobby screen, each identified by an
 * action id from R. Five actions carry no arguments and are plain ActionOnlyNavDirections. The
 * edit English name action returns its own class, so the caller can set an isStartDestination flag
 * before navigating.
 */
package com.quavavex.quavavex.classroom;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavavex.quavavex.R;

import java.util.HashMap;

public class ClassroomLobbyFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private ClassroomLobbyFragmentDirections() {
  }

  @NonNull
  public static ActionGoToEditEnglishName actionGoToEditEnglishName() {
    return new ActionGoToEditEnglishName();
  }

  @NonNull
  public static NavDirections actionGoToEditLessonDuration() {
    return new ActionOnlyNavDirections(R.id.action_go_to_edit_lesson_duration);
  }

  @NonNull
  public static NavDirections actionGoToCorrectionStyles() {
    return new ActionOnlyNavDirections(R.id.action_go_to_correction_styles);
  }

  @NonNull
  public static NavDirections actionGoToEnrollmentPreference() {
    return new ActionOnlyNavDirections(R.id.action_go_to_enrollment_preference);
  }

  @NonNull
  public static NavDirections actionGoToPreRollVideo() {
    return new ActionOnlyNavDirections(R.id.action_go_to_pre_roll_video);
  }

  @NonNull
  public static NavDirections actionGoToClassroom() {
    return new ActionOnlyNavDirections(R.id.action_go_to_classroom);
  }

  public static class ActionGoToEditEnglishName implements NavDirections {
    /**
     * Holds isStartDestination only after setIsStartDestination is called; an empty map means the
     * flag was never set.
     */
    private final HashMap arguments = new HashMap();

    private ActionGoToEditEnglishName() {
    }

    @NonNull
    public ActionGoToEditEnglishName setIsStartDestination(boolean isStartDestination) {
      this.arguments.put("isStartDestination", isStartDestination);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The bundle always carries isStartDestination, falling back to false when it was never set,
      // so the destination always finds the key.
      if (arguments.containsKey("isStartDestination")) {
        boolean isStartDestination = (boolean) arguments.get("isStartDestination");
        __result.putBoolean("isStartDestination", isStartDestination);
      } else {
        __result.putBoolean("isStartDestination", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_go_to_edit_english_name;
    }

    /**
     * Returns the flag given to setIsStartDestination, or false when it was never set, matching
     * the value getArguments writes for an unset flag.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsStartDestination() {
      return arguments.containsKey("isStartDestination") && (boolean) arguments.get("isStartDestination");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGoToEditEnglishName that = (ActionGoToEditEnglishName) object;
      // Presence is compared first, so an action whose flag was never set is not equal to one
      // explicitly set to false. Both still report false and hash alike.
      if (arguments.containsKey("isStartDestination") != that.arguments.containsKey("isStartDestination")) {
        return false;
      }
      if (getIsStartDestination() != that.getIsStartDestination()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a false flag this gives 31 * (31 * 1 + 0) + actionId, which is 961 plus the action id.
      // A true flag adds 31 more.
      result = 31 * result + (getIsStartDestination() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGoToEditEnglishName(actionId=" + getActionId() + "){"
          + "isStartDestination=" + getIsStartDestination()
          + "}";
    }
  }
}
