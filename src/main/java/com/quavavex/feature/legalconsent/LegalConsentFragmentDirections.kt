/*
 * Gives the legal consent feature the app-wide navigation actions under its own directions class.
 * Each function passes its arguments, unchanged and in the same order, to the AppFlowDirections
 * function of the same name and returns the NavDirections that call builds. The class holds no
 * state, so the functions can be called in any order and any number of times. Callers pass the
 * result to a navigation controller, because nothing here navigates or checks an argument.
 */
package com.quavavex.feature.legalconsent

import androidx.navigation.NavDirections
import com.quavavex.groupsonly.GroupsOnlyBlockReason
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import com.quavavex.navigationimpl.AppFlowDirections

/**
 * The private constructor and the empty class body leave the companion functions as the only
 * members callers can reach.
 */
class LegalConsentFragmentDirections private constructor() {
  companion object {
    /**
     * The no-argument actions in this companion take nothing from the caller, so what they produce
     * is decided entirely by AppFlowDirections.
     */
    public fun actionGlobalToHomeV2Flow(): NavDirections =
        AppFlowDirections.actionGlobalToHomeV2Flow()

    public fun actionGlobalToScheduleFlow(): NavDirections =
        AppFlowDirections.actionGlobalToScheduleFlow()

    /**
     * tutorId is forwarded as given, and an empty string is not rejected here.
     */
    public fun actionGlobalToTutorProfileFlow(tutorId: String): NavDirections =
        AppFlowDirections.actionGlobalToTutorProfileFlow(tutorId)

    public fun actionGlobalToOnboardingFlow(): NavDirections =
        AppFlowDirections.actionGlobalToOnboardingFlow()

    public
        /**
         * Callers that omit userIsOnboarding forward false, so onboarding callers must pass true
         * themselves.
         */
        fun actionGlobalToAddKidFlow(userIsOnboarding: Boolean = false): NavDirections =
        AppFlowDirections.actionGlobalToAddKidFlow(userIsOnboarding)

    public fun actionGlobalToLegalConsent(): NavDirections =
        AppFlowDirections.actionGlobalToLegalConsent()

    /**
     * outdatedLegalDocs travels as one String. Any list of documents must already be encoded into
     * it by the caller, because nothing here splits or validates it.
     */
    public fun actionGlobalToUpdateLegalDocFlow(outdatedLegalDocs: String): NavDirections =
        AppFlowDirections.actionGlobalToUpdateLegalDocFlow(outdatedLegalDocs)

    public fun actionGlobalToStudentSetupFlow(): NavDirections =
        AppFlowDirections.actionGlobalToStudentSetupFlow()

    public fun actionGlobalToUserSelection(): NavDirections =
        AppFlowDirections.actionGlobalToUserSelection()

    public
        /**
         * productId and promoCode are nullable but have no default, so every caller must decide
         * them explicitly. Only singularDeepLinkUrl falls back to null when omitted.
         */
        fun actionGlobalToMinutes(
            productId: String?,
            promoCode: String?,
            singularDeepLinkUrl: String? = null,
        ): NavDirections =
        AppFlowDirections.actionGlobalToMinutes(productId, promoCode, singularDeepLinkUrl)

    public
        fun actionGlobalToGroupsOnlySubscription(): NavDirections =
        AppFlowDirections.actionGlobalToGroupsOnlySubscription()

    public
        /**
         * All five values are positional in the forwarded call. Reordering the two String ids here
         * or in AppFlowDirections would silently swap lessonPlanId and enrollmentId, since both
         * are String.
         */
        fun actionGlobalToLessonCompletionFlow(
            curriculumTitle: String,
            lessonPlanTitle: String?,
            lessonPlanId: String,
            enrollmentId: String,
            completeSelectedIsDefault: Boolean,
        ): NavDirections =
        AppFlowDirections.actionGlobalToLessonCompletionFlow(curriculumTitle, lessonPlanTitle,
            lessonPlanId, enrollmentId, completeSelectedIsDefault)

    public
        /**
         * The whole AfterChatData object is handed on as one argument, so its fields reach the
         * destination only through that type.
         */
        fun actionGlobalToRateTutor(afterChatData: AfterChatData): NavDirections =
        AppFlowDirections.actionGlobalToRateTutor(afterChatData)

    public
        fun actionGlobalToReviewTutor(
            tutorId: String,
            tutorName: String,
            tutorAvatarUrl: String?,
        ): NavDirections =
        AppFlowDirections.actionGlobalToReviewTutor(tutorId, tutorName, tutorAvatarUrl)

    public
        fun actionGlobalToTutorRating(afterChatData: AfterChatData): NavDirections =
        AppFlowDirections.actionGlobalToTutorRating(afterChatData)

    public
        fun actionGlobalToPostLessonStudyBuddies(lessonId: String): NavDirections =
        AppFlowDirections.actionGlobalToPostLessonStudyBuddies(lessonId)

    public
        fun actionGlobalToReportTutor(tutorReviewId: String): NavDirections =
        AppFlowDirections.actionGlobalToReportTutor(tutorReviewId)

    public
        /**
         * rating is forwarded with no range check, so any Int, including zero or negative values,
         * reaches AppFlowDirections unchanged.
         */
        fun actionGlobalToThankYou(
            tutorId: String,
            tutorAvatarUrl: String?,
            tutorFavorite: Boolean,
            reviewLeft: Boolean,
            reportLeft: Boolean,
            rating: Int,
        ): NavDirections =
        AppFlowDirections.actionGlobalToThankYou(tutorId, tutorAvatarUrl, tutorFavorite, reviewLeft,
            reportLeft, rating)

    public fun actionGlobalToUpSell(): NavDirections = AppFlowDirections.actionGlobalToUpSell()

    public fun actionGlobalToVerifyEmail(): NavDirections =
        AppFlowDirections.actionGlobalToVerifyEmail()

    public fun actionGlobalToLogout(): NavDirections = AppFlowDirections.actionGlobalToLogout()

    public fun actionGlobalToReportFragment(): NavDirections =
        AppFlowDirections.actionGlobalToReportFragment()

    public fun actionGlobalShowPrivacy(): NavDirections =
        AppFlowDirections.actionGlobalShowPrivacy()

    public fun actionGlobalToReferralFlow(): NavDirections =
        AppFlowDirections.actionGlobalToReferralFlow()

    public
        fun actionGlobalToCampaignMessages(): NavDirections =
        AppFlowDirections.actionGlobalToCampaignMessages()

    public
        /**
         * lessonRequestType is the only input, and its value is passed straight through without
         * inspection.
         */
        fun actionGlobalToClassroomV2Flow(lessonRequestType: LessonRequestType): NavDirections =
        AppFlowDirections.actionGlobalToClassroomV2Flow(lessonRequestType)

    public fun actionGlobalToEmailDialog(): NavDirections =
        AppFlowDirections.actionGlobalToEmailDialog()

    public
        fun actionGlobalToGroupsOnlyBlockerDialog(blockReason: GroupsOnlyBlockReason): NavDirections =
        AppFlowDirections.actionGlobalToGroupsOnlyBlockerDialog(blockReason)

    public fun actionGlobalToCamAiChat(): NavDirections = AppFlowDirections.actionGlobalToCamAiChat()

    public
        fun actionGlobalToLevelSortingFlow(): NavDirections =
        AppFlowDirections.actionGlobalToLevelSortingFlow()

    public
        /**
         * scheduledMinutes is an Int forwarded without a bounds check. A call such as (30, false,
         * "p1") passes exactly those three values on, in that order.
         */
        fun actionGlobalToRefundFlowDialog(
            scheduledMinutes: Int,
            isExpired: Boolean,
            lessonParticipantId: String,
        ): NavDirections =
        AppFlowDirections.actionGlobalToRefundFlowDialog(scheduledMinutes, isExpired,
            lessonParticipantId)

    public fun actionGlobalToSupport(): NavDirections = AppFlowDirections.actionGlobalToSupport()

    public
        /**
         * The two millisecond bounds are forwarded without checking that minStartAtInMillis is not
         * greater than maxStartAtInMillis. Omitting the last two arguments forwards null for both.
         */
        fun actionGlobalToGroupLessonInvitationFlow(
            minStartAtInMillis: Long,
            maxStartAtInMillis: Long,
            lessonType: ScheduledLessonType? = null,
            studentToInvite: String? = null,
        ): NavDirections =
        AppFlowDirections.actionGlobalToGroupLessonInvitationFlow(minStartAtInMillis,
            maxStartAtInMillis, lessonType, studentToInvite)

    public
        /**
         * tutorJson and chatJson are handed on as raw strings. They are not parsed here, so
         * malformed JSON is not caught at this point.
         */
        fun actionGlobalToVideoView(
            title: String,
            tutorJson: String,
            chatJson: String,
        ): NavDirections = AppFlowDirections.actionGlobalToVideoView(title, tutorJson, chatJson)

    public fun actionGlobalToChatHistory(): NavDirections =
        AppFlowDirections.actionGlobalToChatHistory()

    public
        fun actionGlobalToVocabularyPractice(): NavDirections =
        AppFlowDirections.actionGlobalToVocabularyPractice()

    public
        fun actionGlobalShowOnboardingModal(): NavDirections =
        AppFlowDirections.actionGlobalShowOnboardingModal()

    public
        fun actionGlobalToAppRating(userHappyMomentId: String): NavDirections =
        AppFlowDirections.actionGlobalToAppRating(userHappyMomentId)

    public
        /**
         * All five promo strings are required and non-null, and they must be supplied in the same
         * order that AppFlowDirections expects.
         */
        fun actionGlobalShowPromoModal(
            promoId: String,
            marketingText: String,
            subText: String,
            promoCode: String,
            destinationLink: String,
        ): NavDirections =
        AppFlowDirections.actionGlobalShowPromoModal(promoId, marketingText, subText, promoCode,
            destinationLink)

    public
        fun actionGlobalToScheduleRepeatingLesson(tutorId: String): NavDirections =
        AppFlowDirections.actionGlobalToScheduleRepeatingLesson(tutorId)

    public
        /**
         * Both ids are String and positional, so swapping tutorId and lessonV2Id at a call site
         * would still compile.
         */
        fun actionGlobalShowReservationConfirmationModal(tutorId: String, lessonV2Id: String):
        NavDirections =
        AppFlowDirections.actionGlobalShowReservationConfirmationModal(tutorId, lessonV2Id)

    public fun actionToConversationsFlow(): NavDirections =
        AppFlowDirections.actionToConversationsFlow()

    public
        /**
         * A caller that knows only the tutor can omit conversationId, which then forwards null.
         */
        fun actionToMessages(tutorId: String, conversationId: String? = null): NavDirections =
        AppFlowDirections.actionToMessages(tutorId, conversationId)

    public
        fun actionGlobalToSearchFilter(): NavDirections =
        AppFlowDirections.actionGlobalToSearchFilter()

    public
        fun actionShowTutorSubstitutes(lessonId: String): NavDirections =
        AppFlowDirections.actionShowTutorSubstitutes(lessonId)

    public
        fun actionShowRebookingTestimonial(tutorId: String, tutorReviewId: String): NavDirections =
        AppFlowDirections.actionShowRebookingTestimonial(tutorId, tutorReviewId)

    public fun actionToLearningTeam(): NavDirections = AppFlowDirections.actionToLearningTeam()

    public
        /**
         * tutorId and repeatingLessonSequenceId are both String, so their order is the only thing
         * that distinguishes them in the forwarded call.
         */
        fun actionGlobalToPendingRepeatLessonDetails(tutorId: String,
            repeatingLessonSequenceId: String): NavDirections =
        AppFlowDirections.actionGlobalToPendingRepeatLessonDetails(tutorId,
            repeatingLessonSequenceId)

    public
        /**
         * Only selectedCurriculum is required. The enrollment and enrolled curriculum are nullable
         * and have no default, so callers must pass null explicitly when they are absent.
         */
        fun actionToCourseDetailsFlow(
            selectedCurriculum: String,
            selectedEnrollment: String?,
            enrolledCurriculum: String?,
        ): NavDirections =
        AppFlowDirections.actionToCourseDetailsFlow(selectedCurriculum, selectedEnrollment,
            enrolledCurriculum)

    public
        fun actionGlobalToMockTestRequest(): NavDirections =
        AppFlowDirections.actionGlobalToMockTestRequest()

    public
        fun actionGlobalToMockTestDetailDialog(mockTestId: String): NavDirections =
        AppFlowDirections.actionGlobalToMockTestDetailDialog(mockTestId)

    public
        /**
         * Omitting endAtInMillis forwards 0L. For example, (tutorId, 1000L, null) reaches
         * AppFlowDirections as (tutorId, 1000L, null, 0L).
         */
        fun actionGlobalToRepeatStudentLessonDialog(
            tutorId: String,
            startAtInMillis: Long,
            entryPoint: String?,
            endAtInMillis: Long = 0L,
        ): NavDirections =
        AppFlowDirections.actionGlobalToRepeatStudentLessonDialog(tutorId, startAtInMillis,
            entryPoint, endAtInMillis)

    public
        /**
         * The code and email strings are forwarded without any format check.
         */
        fun actionGlobalToResetPassword(code: String, email: String): NavDirections =
        AppFlowDirections.actionGlobalToResetPassword(code, email)

    public
        /**
         * lessonModuleIds is handed over as the caller's Array<String>, and its elements are not
         * inspected here.
         */
        fun actionToBrowseSlides(title: String, lessonModuleIds: Array<String>): NavDirections =
        AppFlowDirections.actionToBrowseSlides(title, lessonModuleIds)

    public fun actionToShowTierDown(): NavDirections = AppFlowDirections.actionToShowTierDown()

    /**
     * tutorId is the only argument and is passed unchanged.
     */
    public fun actionToShowUpgradeTier(tutorId: String): NavDirections =
        AppFlowDirections.actionToShowUpgradeTier(tutorId)
  }
}
