/*
 * Exposes the global navigation actions that can be reached from the home screen, forwarding each
 * call unchanged to the matching MainFlowDirections factory. Most methods that take no arguments
 * return plain NavDirections. Those that take arguments return the MainFlowDirections action type,
 * so callers can still adjust values before navigating. actionGlobalToAddKidFlow and
 * actionGlobalToMinutes also return such a type without taking any arguments.
 */
package com.quavavex.quavavex;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  /**
   * tutorJson is passed straight through; any checking on it happens in MainFlowDirections.
   */
  @NonNull
  public static MainFlowDirections.ActionGlobalToTutorProfileFlow actionGlobalToTutorProfileFlow(
      @NonNull String tutorJson) {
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
   * Parameters are forwarded in their declared order, so swapping two of the four strings at a
   * call site still compiles but sends the wrong values.
   */
  @NonNull
  public static MainFlowDirections.ActionGlobalToLessonCompletion actionGlobalToLessonCompletion(
      @NonNull String curriculumTitle, @NonNull String lessonPlanTitle,
      @NonNull String lessonPlanId, @NonNull String enrollmentId,
      boolean completeSelectedIsDefault) {
    return MainFlowDirections.actionGlobalToLessonCompletion(curriculumTitle, lessonPlanTitle, lessonPlanId, enrollmentId, completeSelectedIsDefault);
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToRateTutor actionGlobalToRateTutor(
      @NonNull String tutorId, @NonNull String tutorName, @NonNull String tutorAvatarUrl,
      @NonNull String chatId) {
    return MainFlowDirections.actionGlobalToRateTutor(tutorId, tutorName, tutorAvatarUrl, chatId);
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToReviewTutor actionGlobalToReviewTutor(
      @NonNull String tutorId, @NonNull String tutorName, @NonNull String tutorAvatarUrl) {
    return MainFlowDirections.actionGlobalToReviewTutor(tutorId, tutorName, tutorAvatarUrl);
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToReportTutor actionGlobalToReportTutor(
      @NonNull String tutorReviewId) {
    return MainFlowDirections.actionGlobalToReportTutor(tutorReviewId);
  }

  /**
   * The three booleans and the int rating are forwarded by position in their declared order:
   * tutorFavorite, reviewLeft, reportLeft, then rating.
   */
  @NonNull
  public static MainFlowDirections.ActionGlobalToThankYou actionGlobalToThankYou(
      @NonNull String tutorId, @NonNull String tutorAvatarUrl, boolean tutorFavorite,
      boolean reviewLeft, boolean reportLeft, int rating) {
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

  /**
   * outdatedLegalDocs travels as a single string argument to the legal document update action.
   */
  @NonNull
  public static MainFlowDirections.ActionGlobalToUpdateLegalDoc actionGlobalToUpdateLegalDoc(
      @NonNull String outdatedLegalDocs) {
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
}
