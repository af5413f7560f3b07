/*
 * Navigation directions for leaving the thank-you screen. ActionToTutorSchedule is the one local
 * action, carrying a tutor id and a pop destination. Each other method forwards to the
 * MainFlowDirections method of the same name with the same arguments and returns its result
 * unchanged. ActionToTutorSchedule stores its arguments in a map, exposes them as a Bundle through
 * getArguments, and reports a fixed action id.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ThankYouFragmentDirections {
  private ThankYouFragmentDirections() {
  }

  /**
   * tutorId must not be null; the constructor throws IllegalArgumentException otherwise.
   */
  public static ActionToTutorSchedule actionToTutorSchedule(@NonNull String tutorId,
      int popDestination) {
    return new ActionToTutorSchedule(tutorId, popDestination);
  }

  /**
   * Pure delegation, so navigating from here or through MainFlowDirections yields the same
   * directions object.
   */
  public static MainFlowDirections.ActionGlobalToTutorProfileFlow actionGlobalToTutorProfileFlow(
      @NonNull String tutorJson) {
    return MainFlowDirections.actionGlobalToTutorProfileFlow(tutorJson);
  }

  public static NavDirections actionGlobalToOnboardingFlow() {
    return MainFlowDirections.actionGlobalToOnboardingFlow();
  }

  public static NavDirections actionGlobalToUserSelection() {
    return MainFlowDirections.actionGlobalToUserSelection();
  }

  public static MainFlowDirections.ActionGlobalToAddKidFlow actionGlobalToAddKidFlow() {
    return MainFlowDirections.actionGlobalToAddKidFlow();
  }

  public static NavDirections actionGlobalToHome() {
    return MainFlowDirections.actionGlobalToHome();
  }

  public static NavDirections actionGlobalToTutors() {
    return MainFlowDirections.actionGlobalToTutors();
  }

  public static NavDirections actionGlobalToSettingsFlow() {
    return MainFlowDirections.actionGlobalToSettingsFlow();
  }

  public static MainFlowDirections.ActionGlobalToMinutes actionGlobalToMinutes() {
    return MainFlowDirections.actionGlobalToMinutes();
  }

  public static MainFlowDirections.ActionGlobalToLessonCompletion actionGlobalToLessonCompletion(
      String curriculumTitle, String lessonPlanTitle, String lessonPlanId, String enrollmentId,
      boolean completeSelectedIsDefault) {
    return MainFlowDirections.actionGlobalToLessonCompletion(curriculumTitle, lessonPlanTitle, lessonPlanId, enrollmentId, completeSelectedIsDefault);
  }

  public static MainFlowDirections.ActionGlobalToRateTutor actionGlobalToRateTutor(
      @NonNull String tutorId, String tutorName, String tutorAvatarUrl, @NonNull String chatId) {
    return MainFlowDirections.actionGlobalToRateTutor(tutorId, tutorName, tutorAvatarUrl, chatId);
  }

  public static MainFlowDirections.ActionGlobalToReviewTutor actionGlobalToReviewTutor(
      @NonNull String tutorId, String tutorName, String tutorAvatarUrl) {
    return MainFlowDirections.actionGlobalToReviewTutor(tutorId, tutorName, tutorAvatarUrl);
  }

  public static MainFlowDirections.ActionGlobalToReportTutor actionGlobalToReportTutor(
      @NonNull String tutorReviewId) {
    return MainFlowDirections.actionGlobalToReportTutor(tutorReviewId);
  }

  /**
   * The six values match the arguments that ThankYouFragmentArgs.fromBundle reads on the receiving
   * side.
   */
  public static MainFlowDirections.ActionGlobalToThankYou actionGlobalToThankYou(
      @NonNull String tutorId, String tutorAvatarUrl, boolean tutorFavorite, boolean reviewLeft,
      boolean reportLeft, int rating) {
    return MainFlowDirections.actionGlobalToThankYou(tutorId, tutorAvatarUrl, tutorFavorite, reviewLeft, reportLeft, rating);
  }

  public static NavDirections actionGlobalToCourses() {
    return MainFlowDirections.actionGlobalToCourses();
  }

  public static NavDirections actionGlobalToTutorVideos() {
    return MainFlowDirections.actionGlobalToTutorVideos();
  }

  public static MainFlowDirections.ActionGlobalToUpdateLegalDoc actionGlobalToUpdateLegalDoc(
      String outdatedLegalDocs) {
    return MainFlowDirections.actionGlobalToUpdateLegalDoc(outdatedLegalDocs);
  }

  public static NavDirections actionGlobalToUpSell() {
    return MainFlowDirections.actionGlobalToUpSell();
  }

  public static NavDirections actionGlobalToStudentSetupFlow() {
    return MainFlowDirections.actionGlobalToStudentSetupFlow();
  }

  /**
   * Directions for the tutor schedule action. Its setters mutate this object and return it, so
   * calls can be chained before navigating.
   */
  public static class ActionToTutorSchedule implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are put here and the setters only overwrite them, so the map always holds tutorId
     * and popDestination.
     */
    private ActionToTutorSchedule(@NonNull String tutorId, int popDestination) {
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorId", tutorId);
      this.arguments.put("popDestination", popDestination);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToTutorSchedule setTutorId(@NonNull String tutorId) {
      // The runtime null check backs up the @NonNull annotation, which is not enforced.
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorId", tutorId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToTutorSchedule setPopDestination(int popDestination) {
      this.arguments.put("popDestination", popDestination);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present, so the bundle always carries tutorId as a String and
      // popDestination as an int.
      if (arguments.containsKey("tutorId")) {
        String tutorId = (String) arguments.get("tutorId");
        __result.putString("tutorId", tutorId);
      }
      if (arguments.containsKey("popDestination")) {
        int popDestination = (int) arguments.get("popDestination");
        __result.putInt("popDestination", popDestination);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    @NonNull
    public String getTutorId() {
      return (String) arguments.get("tutorId");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public int getPopDestination() {
      // Unboxing cast of the stored Integer; the key is always set by the constructor.
      return (int) arguments.get("popDestination");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      // Arguments are compared key by key, presence first and then value, followed by the action
      // id.
      ActionToTutorSchedule that = (ActionToTutorSchedule) object;
      if (arguments.containsKey("tutorId") != that.arguments.containsKey("tutorId")) {
        return false;
      }
      if (getTutorId() != null ? !getTutorId().equals(that.getTutorId()) : that.getTutorId() != null) {
        return false;
      }
      if (arguments.containsKey("popDestination") != that.arguments.containsKey("popDestination")) {
        return false;
      }
      if (getPopDestination() != that.getPopDestination()) {
        return false;
      }
      // The action id is a constant, so this check always passes for two objects of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Expands to 961 * (31 + tutorId hash) + 31 * popDestination + actionId, with int overflow
      // wrapping silently.
      result = 31 * result + (getTutorId() != null ? getTutorId().hashCode() : 0);
      result = 31 * result + getPopDestination();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToTutorSchedule(actionId=" + getActionId() + "){"
          + "tutorId=" + getTutorId()
          + ", popDestination=" + getPopDestination()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id of the navigation action to the tutor schedule, returned regardless of the
      // arguments.
      return R.id.action_to_tutor_schedule;
    }
  }
}
