/*
 * Result types for loading a student's ledger entries: an empty case, or data summarizing one
 * entry's minutes, refund and expiry status.
 */
package com.quavavex.refundflow.usecase

import com.quavavex.service.studentledger.StudentLedgerEntry
import java.time.Instant

interface GetStudentLedgerEntriesOutcome {
    /**
     * Singleton with no fields, so callers can match it by identity.
     */
    object NoEntries : GetStudentLedgerEntriesOutcome
    data class RefundFlowFooterData(
        val scheduledMinutes: Int,
        val isRefunded: Boolean,
        val usedAnytimeMinutes: Boolean,
        val usedSubscriptionMinutes: Boolean,
        val accountingWeekStart: Instant,
        val lessonParticipantId: String,
        val studentLedgerState: StudentLedgerEntry.StudentLedgerEntryState,
        val isExpired: Boolean
    ) : GetStudentLedgerEntriesOutcome
}
