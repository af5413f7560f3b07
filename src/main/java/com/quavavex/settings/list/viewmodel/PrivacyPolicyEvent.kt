/*
 * Events PrivacyPolicyScreen sends: Initialized on entry, VisitStudentPage on student links.
 */
package com.quavavex.settings.list.viewmodel

sealed class PrivacyPolicyEvent {
    object Initialized : PrivacyPolicyEvent()
    object VisitStudentPage : PrivacyPolicyEvent()
}
