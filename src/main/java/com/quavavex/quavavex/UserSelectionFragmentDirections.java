/*
 * Offers the code behind the user selection screen the same global navigation actions that
 * MainFlowDirections holds. Each static method passes its arguments, unchanged and in the same
 * order, to the MainFlowDirections method of the same name and returns that value. Argument
 * handling and destination ids are decided in MainFlowDirections, not here. The class has no
 * state, so no call depends on an earlier one.
 */
package com.quavavex.quavavex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToAddKidFlow;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToLessonCompletion;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToMinutes;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToRateTutor;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToReportTutor;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToReviewTutor;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToThankYou;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToTutorProfileFlow;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToUpdateLegalDoc;

public class UserSelectionFragmentDirections {
  /**
   * The private constructor keeps this collection of static factories from being instantiated.
   */
  private UserSelectionFragmentDirections() {
  }

  /**
   * tutorJson may be null and goes through as given; callers navigate with the returned action.
   */
  public static ActionGlobalToTutorProfileFlow actionGlobalToTutorProfileFlow(
      @Nullable String tutorJson) {
    return MainFlowDirections.actionGlobalToTutorProfileFlow(tutorJson);
  }

  /**
   * Destinations that take no arguments return plain NavDirections rather than an action type of
   * their own.
   */
  public static NavDirections actionGlobalToOnboardingFlow() {
    return MainFlowDirections.actionGlobalToOnboardingFlow();
  }

  public static NavDirections actionGlobalToUserSelection() {
    return MainFlowDirections.actionGlobalToUserSelection();
  }

  public static ActionGlobalToAddKidFlow actionGlobalToAddKidFlow() {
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

  public static ActionGlobalToMinutes actionGlobalToMinutes() {
    return MainFlowDirections.actionGlobalToMinutes();
  }

  /**
   * Because the arguments are passed by position, reordering these parameters would swap the two
   * titles without any error; enrollmentId is the only nullable argument.
   */
  public static ActionGlobalToLessonCompletion actionGlobalToLessonCompletion(
      @NonNull String curriculumTitle, @NonNull String lessonPlanTitle,
      @NonNull String lessonPlanId, @Nullable String enrollmentId, boolean completeSelectedIsDefault) {
    return MainFlowDirections.actionGlobalToLessonCompletion(curriculumTitle, lessonPlanTitle, lessonPlanId, enrollmentId, completeSelectedIsDefault);
  }

  /**
   * Only chatId is nullable; the tutor id, name and avatar URL are all declared non-null.
   */
  public static ActionGlobalToRateTutor actionGlobalToRateTutor(@NonNull String tutorId,
      @NonNull String tutorName, @NonNull String tutorAvatarUrl, @Nullable String chatId) {
    return MainFlowDirections.actionGlobalToRateTutor(tutorId, tutorName, tutorAvatarUrl, chatId);
  }

  public static ActionGlobalToReviewTutor actionGlobalToReviewTutor(@Nullable String tutorId,
      @Nullable String tutorName, @Nullable String tutorAvatarUrl) {
    return MainFlowDirections.actionGlobalToReviewTutor(tutorId, tutorName, tutorAvatarUrl);
  }

  public static ActionGlobalToReportTutor actionGlobalToReportTutor(
      @Nullable String tutorReviewId) {
    return MainFlowDirections.actionGlobalToReportTutor(tutorReviewId);
  }

  /**
   * rating is passed on with no bounds check in this method; the boolean order must match the
   * MainFlowDirections signature.
   */
  public static ActionGlobalToThankYou actionGlobalToThankYou(@NonNull String tutorId,
      @NonNull String tutorAvatarUrl, boolean tutorFavorite, boolean reviewLeft,
      boolean reportLeft, int rating) {
    return MainFlowDirections.actionGlobalToThankYou(tutorId, tutorAvatarUrl, tutorFavorite, reviewLeft, reportLeft, rating);
  }

  public static NavDirections actionGlobalToCourses() {
    return MainFlowDirections.actionGlobalToCourses();
  }

  public static NavDirections actionGlobalToTutorVideos() {
    return MainFlowDirections.actionGlobalToTutorVideos();
  }

  /**
   * The annotation requires a non-null value, as UpdateLegalDocFragmentArgs fails when this
   * argument is missing or null.
   */
  public static ActionGlobalToUpdateLegalDoc actionGlobalToUpdateLegalDoc(
      @NonNull String outdatedLegalDocs) {
    return MainFlowDirections.actionGlobalToUpdateLegalDoc(outdatedLegalDocs);
  }

  public static NavDirections actionGlobalToUpSell() {
    return MainFlowDirections.actionGlobalToUpSell();
  }

  public static NavDirections actionGlobalToStudentSetupFlow() {
    return MainFlowDirections.actionGlobalToStudentSetupFlow();
  }
}
