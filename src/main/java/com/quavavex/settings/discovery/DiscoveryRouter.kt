package com.quavavex.settings.discovery

/**
 * Where the discovery tab and its IELTS practice screens lead. navigationimpl's RouterModule builds it from the root, discovery
 * and tutor profile coordinators.
 */
class DiscoveryRouter(
    val openIeltsQuestionGroups: () -> Unit,
    val openIeltsQuestion: (groupId: String) -> Unit,
    val openIeltsDraft: () -> Unit,
    val openIeltsPromotion: () -> Unit,
    val openTutorProfile: (tutorId: String) -> Unit,
    val onFreeTrialClick: () -> Unit,
)
