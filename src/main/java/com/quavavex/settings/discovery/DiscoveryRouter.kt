package com.quavavex.settings.discovery

/**
 * Where the discovery tab leads. navigationimpl's RouterModule builds it from the root, discovery
 * and tutor profile coordinators.
 */
class DiscoveryRouter(
    val openIeltsQuestionGroups: () -> Unit,
    val openIeltsQuestion: (groupId: String) -> Unit,
    val onFreeTrialClick: () -> Unit,
)
