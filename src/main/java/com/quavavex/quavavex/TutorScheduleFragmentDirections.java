/*
 * Hands the code behind the tutor schedule screen the same global navigation actions that
 * MainFlowDirections defines, so a destination can be built from this class alone. Every static
 * method passes its arguments, unchanged and in the same order, to the MainFlowDirections method
 * of the same name and returns what that method returns. Argument handling and destination ids
 * therefore live in MainFlowDirections. Nothing is stored here, and calls share no state.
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

public class TutorScheduleFragmentDirections {
  /**
   * The private constructor means this holder of static factories is never instantiated.
   */
  private TutorScheduleFragmentDirections() {
  }

  /**
   * tutorJson may be null and is passed through as is; the caller hands the returned action to
   * navigation.
   */
  public static ActionGlobalToTutorProfileFlow actionGlobalToTutorProfileFlow(
      @Nullable String tutorJson) {
    return MainFlowDirections.actionGlobalToTutorProfileFlow(tutorJson);
  }

  /**
   * A destination that takes no arguments comes back as plain NavDirections rather than as a
   * dedicated action type.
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
   * The five arguments are passed by position, so reordering these parameters would silently swap
   * the two title strings; only enrollmentId may be null.
   */
  public static ActionGlobalToLessonCompletion actionGlobalToLessonCompletion(
      @NonNull String curriculumTitle, @NonNull String lessonPlanTitle,
      @NonNull String lessonPlanId, @Nullable String enrollmentId, boolean completeSelectedIsDefault) {
    return MainFlowDirections.actionGlobalToLessonCompletion(curriculumTitle, lessonPlanTitle, lessonPlanId, enrollmentId, completeSelectedIsDefault);
  }

  /**
   * chatId is the only nullable argument here; the three tutor strings are annotated non-null.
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
   * No range check is made on rating here, and the three booleans must stay in the same order as
   * in the MainFlowDirections signature.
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
   * outdatedLegalDocs is annotated non-null, matching the required argument that
   * UpdateLegalDocFragmentArgs rejects when it is missing or null.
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
