/*
 * Builds navigation actions that leave the curriculum-browsing screen. The action to course
 * details is defined here as ActionToCourseDetailsFlow. That class keeps its three string
 * arguments in a map, checks the one required argument on every write, and copies the map into a
 * Bundle when the navigator asks for it. Every other factory method passes its parameters
 * unchanged to the matching MainFlowDirections method and returns that result, so screen code can
 * reach shared global actions through this one class. The Bundle keys written here are the same
 * names that CurriculumDetailsFragmentArgs.fromBundle requires.
 */
package com.quavavex.quavavex.courses;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavavex.quavavex.MainFlowDirections;
import com.quavavex.quavavex.R;

import java.util.HashMap;

public class BrowseCurriculumFragmentDirections {
  /**
   * The class holds only static factories, so it is never instantiated.
   */
  private BrowseCurriculumFragmentDirections() {
  }

  /**
   * Only selectedCurriculum is required, and a null there makes the ActionToCourseDetailsFlow
   * constructor throw IllegalArgumentException. The two enrollment-related strings may be null and
   * are still stored.
   */
  @NonNull
  public static ActionToCourseDetailsFlow actionToCourseDetailsFlow(
      @NonNull String selectedCurriculum, @Nullable String selectedEnrollment,
      @Nullable String enrolledCurriculum) {
    return new ActionToCourseDetailsFlow(selectedCurriculum, selectedEnrollment, enrolledCurriculum);
  }

  /**
   * This and each following actionGlobal method add no logic of their own: argument checks,
   * defaults and the returned type all come from MainFlowDirections.
   */
  @NonNull
  public static MainFlowDirections.ActionGlobalToTutorProfileFlow actionGlobalToTutorProfileFlow(
      @Nullable String tutorJson) {
    return MainFlowDirections.actionGlobalToTutorProfileFlow(tutorJson);
  }

  @NonNull
  public static NavDirections actionGlobalToOnboardingFlow() {
    return MainFlowDirections.actionGlobalToOnboardingFlow();
  }

  @NonNull
  public static NavDirections actionGlobalToUserSelection() {
    return MainFlowDirections.actionGlobalToUserSelection();
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToAddKidFlow actionGlobalToAddKidFlow() {
    return MainFlowDirections.actionGlobalToAddKidFlow();
  }

  @NonNull
  public static NavDirections actionGlobalToHome() {
    return MainFlowDirections.actionGlobalToHome();
  }

  @NonNull
  public static NavDirections actionGlobalToTutors() {
    return MainFlowDirections.actionGlobalToTutors();
  }

  @NonNull
  public static NavDirections actionGlobalToSettingsFlow() {
    return MainFlowDirections.actionGlobalToSettingsFlow();
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToMinutes actionGlobalToMinutes() {
    return MainFlowDirections.actionGlobalToMinutes();
  }

  /**
   * Parameters pass through in the same order. Swapping lessonPlanId and enrollmentId, which are
   * both nullable strings, would still compile, so keep call sites matched by meaning.
   */
  @NonNull
  public static MainFlowDirections.ActionGlobalToLessonCompletion actionGlobalToLessonCompletion(
      @NonNull String curriculumTitle, @NonNull String lessonPlanTitle,
      @Nullable String lessonPlanId, @Nullable String enrollmentId,
      boolean completeSelectedIsDefault) {
    return MainFlowDirections.actionGlobalToLessonCompletion(curriculumTitle, lessonPlanTitle, lessonPlanId, enrollmentId, completeSelectedIsDefault);
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToRateTutor actionGlobalToRateTutor(@NonNull String tutorId,
      @NonNull String tutorName, @Nullable String tutorAvatarUrl,
      @NonNull String chatId) {
    return MainFlowDirections.actionGlobalToRateTutor(tutorId, tutorName, tutorAvatarUrl, chatId);
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToReviewTutor actionGlobalToReviewTutor(@NonNull String tutorId,
      @NonNull String tutorName, @Nullable String tutorAvatarUrl) {
    return MainFlowDirections.actionGlobalToReviewTutor(tutorId, tutorName, tutorAvatarUrl);
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToReportTutor actionGlobalToReportTutor(@NonNull String tutorReviewId) {
    return MainFlowDirections.actionGlobalToReportTutor(tutorReviewId);
  }

  /**
   * Unlike the other tutor actions here, tutorAvatarUrl is non-null. rating is a plain int passed
   * on with no range check in this class.
   */
  @NonNull
  public static MainFlowDirections.ActionGlobalToThankYou actionGlobalToThankYou(@NonNull String tutorId,
      @NonNull String tutorAvatarUrl, boolean tutorFavorite, boolean reviewLeft,
      boolean reportLeft, int rating) {
    return MainFlowDirections.actionGlobalToThankYou(tutorId, tutorAvatarUrl, tutorFavorite, reviewLeft, reportLeft, rating);
  }

  @NonNull
  public static NavDirections actionGlobalToCourses() {
    return MainFlowDirections.actionGlobalToCourses();
  }

  @NonNull
  public static NavDirections actionGlobalToTutorVideos() {
    return MainFlowDirections.actionGlobalToTutorVideos();
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToUpdateLegalDoc actionGlobalToUpdateLegalDoc(
      @Nullable String outdatedLegalDocs) {
    return MainFlowDirections.actionGlobalToUpdateLegalDoc(outdatedLegalDocs);
  }

  @NonNull
  public static NavDirections actionGlobalToUpSell() {
    return MainFlowDirections.actionGlobalToUpSell();
  }

  @NonNull
  public static NavDirections actionGlobalToStudentSetupFlow() {
    return MainFlowDirections.actionGlobalToStudentSetupFlow();
  }

  /**
   * The action to course details. Its identity is the action id plus the three argument values,
   * and getArguments turns those values into the Bundle the navigator delivers to the destination.
   */
  public static class ActionToCourseDetailsFlow implements NavDirections {
    /**
     * A raw map from argument name to value. The constructor puts all three keys, including null
     * values, and no code removes any, so each containsKey check below is true for every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionToCourseDetailsFlow(@NonNull String selectedCurriculum,
        @Nullable String selectedEnrollment, @Nullable String enrolledCurriculum) {
      // This is checked at runtime because @NonNull is only an annotation, and Java callers can
      // still pass null.
      if (selectedCurriculum == null) {
        throw new IllegalArgumentException(
            "Argument \"selectedCurriculum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCurriculum", selectedCurriculum);
      // A null is stored as a real entry rather than skipped, so the key still reaches the Bundle
      // and the receiving side's presence check passes.
      this.arguments.put("selectedEnrollment", selectedEnrollment);
      this.arguments.put("enrolledCurriculum", enrolledCurriculum);
    }

    /**
     * Setters change this instance in place and return it for chaining. The required-argument
     * check is repeated so a later call cannot break the non-null rule the constructor set.
     */
    @NonNull
    public ActionToCourseDetailsFlow setSelectedCurriculum(@NonNull String selectedCurriculum) {
      if (selectedCurriculum == null) {
        throw new IllegalArgumentException(
            "Argument \"selectedCurriculum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCurriculum", selectedCurriculum);
      return this;
    }

    @NonNull
    public ActionToCourseDetailsFlow setSelectedEnrollment(@Nullable String selectedEnrollment) {
      this.arguments.put("selectedEnrollment", selectedEnrollment);
      return this;
    }

    @NonNull
    public ActionToCourseDetailsFlow setEnrolledCurriculum(@Nullable String enrolledCurriculum) {
      this.arguments.put("enrolledCurriculum", enrolledCurriculum);
      return this;
    }

    /**
     * A new Bundle is built on each call, so callers can change the result without touching this
     * action. The string keys match the argument names exactly.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedCurriculum")) {
        String selectedCurriculum = (String) arguments.get("selectedCurriculum");
        __result.putString("selectedCurriculum", selectedCurriculum);
      }
      if (arguments.containsKey("selectedEnrollment")) {
        String selectedEnrollment = (String) arguments.get("selectedEnrollment");
        // putString with a null value still records the key, so a null enrollment arrives as a
        // present key with a null value.
        __result.putString("selectedEnrollment", selectedEnrollment);
      }
      if (arguments.containsKey("enrolledCurriculum")) {
        String enrolledCurriculum = (String) arguments.get("enrolledCurriculum");
        __result.putString("enrolledCurriculum", enrolledCurriculum);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedCurriculum() {
      return (String) arguments.get("selectedCurriculum");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedEnrollment() {
      return (String) arguments.get("selectedEnrollment");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEnrolledCurriculum() {
      return (String) arguments.get("enrolledCurriculum");
    }

    /**
     * Two actions are equal when they are the same class, have the same keys present, hold equal
     * argument values and share the same action id. The method returns false at the first
     * mismatch.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToCourseDetailsFlow that = (ActionToCourseDetailsFlow) object;
      if (arguments.containsKey("selectedCurriculum") != that.arguments.containsKey("selectedCurriculum")) {
        return false;
      }
      // This is a null-safe comparison: a null value matches only another null, and otherwise
      // String.equals decides.
      if (getSelectedCurriculum() != null ? !getSelectedCurriculum().equals(that.getSelectedCurriculum()) : that.getSelectedCurriculum() != null) {
        return false;
      }
      if (arguments.containsKey("selectedEnrollment") != that.arguments.containsKey("selectedEnrollment")) {
        return false;
      }
      if (getSelectedEnrollment() != null ? !getSelectedEnrollment().equals(that.getSelectedEnrollment()) : that.getSelectedEnrollment() != null) {
        return false;
      }
      if (arguments.containsKey("enrolledCurriculum") != that.arguments.containsKey("enrolledCurriculum")) {
        return false;
      }
      if (getEnrolledCurriculum() != null ? !getEnrolledCurriculum().equals(that.getEnrolledCurriculum()) : that.getEnrolledCurriculum() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses a 31-multiplier hash over the three values, with 0 for null, then adds the action id,
     * matching the fields equals compares. With only selectedCurriculum set, to a string with hash
     * h, the steps give 31 + h, then 31·(31 + h), then 961·(31 + h), and finally the action id
     * term, all in wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSelectedCurriculum() != null ? getSelectedCurriculum().hashCode() : 0);
      result = 31 * result + (getSelectedEnrollment() != null ? getSelectedEnrollment().hashCode() : 0);
      result = 31 * result + (getEnrolledCurriculum() != null ? getEnrolledCurriculum().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToCourseDetailsFlow(actionId=" + getActionId() + "){"
          + "selectedCurriculum=" + getSelectedCurriculum()
          + ", selectedEnrollment=" + getSelectedEnrollment()
          + ", enrolledCurriculum=" + getEnrolledCurriculum()
          + "}";
    }

    /**
     * Resource id of this navigation action; the navigator uses it to pick the destination, and it
     * takes part in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_to_course_details_flow;
    }
  }
}
