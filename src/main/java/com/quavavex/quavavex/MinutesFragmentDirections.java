/*
 * Gives code on the minutes screen the main graph's global navigation actions. Each static method
 * forwards its arguments unchanged to the matching factory in MainFlowDirections and returns that
 * factory's result. No state is kept, so the methods may be called in any order.
 */
package com.quavavex.quavavex;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class MinutesFragmentDirections {
  /**
   * Private, so the class is used only through its static methods and is never instantiated.
   */
  private MinutesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToOnboardingFlow() {
    // Actions that take no arguments come back as plain NavDirections.
    return MainFlowDirections.actionGlobalToOnboardingFlow();
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToTutorProfileFlow actionGlobalToTutorProfileFlow(String tutorJson) {
    // Actions that take arguments return MainFlowDirections' own nested type rather than
    // NavDirections, so callers keep the concrete type. tutorJson is passed on with no checking
    // here.
    return MainFlowDirections.actionGlobalToTutorProfileFlow(tutorJson);
  }

  @NonNull
  public static NavDirections actionGlobalToUserSelection() {
    return MainFlowDirections.actionGlobalToUserSelection();
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToAddKidFlow actionGlobalToAddKidFlow() {
    // Takes no parameters but still returns a nested action type, unlike the other no-argument
    // actions in this class.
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

  @NonNull
  public static MainFlowDirections.ActionGlobalToLessonCompletion actionGlobalToLessonCompletion(String curriculumTitle,
      String lessonPlanTitle, String lessonPlanId, String enrollmentId, boolean completeSelectedIsDefault) {
    // The five values are forwarded in the same positional order. The first four are all Strings,
    // so swapping two of them at a call site still compiles and would only show up in the
    // destination's arguments.
    return MainFlowDirections.actionGlobalToLessonCompletion(curriculumTitle, lessonPlanTitle, lessonPlanId,
        enrollmentId, completeSelectedIsDefault);
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToRateTutor actionGlobalToRateTutor(String tutorId, String tutorName,
      String tutorAvatarUrl, String chatId) {
    // This method adds no null checks on the four values; any validation happens in
    // MainFlowDirections or later.
    return MainFlowDirections.actionGlobalToRateTutor(tutorId, tutorName, tutorAvatarUrl, chatId);
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToReviewTutor actionGlobalToReviewTutor(String tutorId,
      String tutorName, String tutorAvatarUrl) {
    return MainFlowDirections.actionGlobalToReviewTutor(tutorId, tutorName, tutorAvatarUrl);
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToReportTutor actionGlobalToReportTutor(String tutorReviewId) {
    return MainFlowDirections.actionGlobalToReportTutor(tutorReviewId);
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToThankYou actionGlobalToThankYou(String tutorId,
      String tutorAvatarUrl, boolean tutorFavorite, boolean reviewLeft, boolean reportLeft, int rating) {
    // rating is an int passed through as is; no range is enforced at this layer.
    return MainFlowDirections.actionGlobalToThankYou(tutorId, tutorAvatarUrl, tutorFavorite, reviewLeft, reportLeft,
        rating);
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
  public static MainFlowDirections.ActionGlobalToUpdateLegalDoc actionGlobalToUpdateLegalDoc(String outdatedLegalDocs) {
    // outdatedLegalDocs is a single String handed over unchanged; this method does not parse it.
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
