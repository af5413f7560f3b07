/*
 * Offers this screen's navigation shortcuts by forwarding each call to the matching static factory
 * on MainFlowDirections, so callers here can reach the app-wide destinations without naming that
 * class. No method adds logic or state. Each returns exactly what the delegate returns: a plain
 * NavDirections for destinations without arguments, or a MainFlowDirections action type that holds
 * the values passed in. The private constructor keeps the class a holder of static methods only.
 */
package com.quavavex.quavavex;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class LessonCompletionFragmentDirections {
    private LessonCompletionFragmentDirections() {
    }

    /**
     * Passes the tutor, already serialized as a JSON string, straight through; the string is
     * neither parsed nor checked here.
     */
    public static MainFlowDirections.ActionGlobalToTutorProfileFlow actionGlobalToTutorProfileFlow(@NonNull String tutorJson) {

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

    /**
     * Forwards the four strings and the flag in the same order. All four titles and ids are
     * Strings, so swapping two of them still compiles but delivers the wrong values.
     */
    public static MainFlowDirections.ActionGlobalToLessonCompletion actionGlobalToLessonCompletion(
            @NonNull String curriculumTitle, @NonNull String lessonPlanTitle,
            @NonNull String lessonPlanId, @NonNull String enrollmentId,
            boolean completeSelectedIsDefault) {

        return MainFlowDirections.actionGlobalToLessonCompletion(curriculumTitle, lessonPlanTitle, lessonPlanId, enrollmentId, completeSelectedIsDefault);
    }

    public static MainFlowDirections.ActionGlobalToRateTutor actionGlobalToRateTutor(
            @NonNull String tutorId, @NonNull String tutorName,
            @NonNull String tutorAvatarUrl, @NonNull String chatId) {

        return MainFlowDirections.actionGlobalToRateTutor(tutorId, tutorName, tutorAvatarUrl, chatId);
    }

    public static MainFlowDirections.ActionGlobalToReviewTutor actionGlobalToReviewTutor(
            @NonNull String tutorId, @NonNull String tutorName,
            @NonNull String tutorAvatarUrl) {

        return MainFlowDirections.actionGlobalToReviewTutor(tutorId, tutorName, tutorAvatarUrl);
    }

    public static MainFlowDirections.ActionGlobalToReportTutor actionGlobalToReportTutor(
            @NonNull String tutorReviewId) {

        return MainFlowDirections.actionGlobalToReportTutor(tutorReviewId);
    }

    /**
     * Six values are forwarded by position, including three booleans in a row. Only the argument
     * order at the call site keeps the favorite, review and report flags apart.
     */
    public static MainFlowDirections.ActionGlobalToThankYou actionGlobalToThankYou(
            @NonNull String tutorId, @NonNull String tutorAvatarUrl,
            boolean tutorFavorite, boolean reviewLeft, boolean reportLeft,
            int rating) {

        return MainFlowDirections.actionGlobalToThankYou(tutorId, tutorAvatarUrl, tutorFavorite, reviewLeft, reportLeft, rating);
    }

    public static NavDirections actionGlobalToCourses() {

        return MainFlowDirections.actionGlobalToCourses();
    }

    public static NavDirections actionGlobalToTutorVideos() {

        return MainFlowDirections.actionGlobalToTutorVideos();
    }

    /**
     * The outdated legal documents travel as one String, forwarded unchanged.
     */
    public static MainFlowDirections.ActionGlobalToUpdateLegalDoc actionGlobalToUpdateLegalDoc(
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
