/*
 * Models a ledger lookup's result as a sealed set of two cases, so a `when` over it is exhaustive
 * without an else branch.
 */
package com.quavavex.subfeature.refundflow.usecase

import com.quavavex.service.studentledger.StudentLedgerEntry
import java.time.Instant

/**
 * Outcome for student ledger entries: either footer data or no entries.
 */
sealed interface GetStudentLedgerEntriesOutcome {
    /**
     * Holds the state and flags tied to a single lessonParticipantId; nothing here makes the
     * booleans exclusive, so several can be true together.
     */
    data class RefundFlowFooterData(
        val scheduledMinutes: Int,
        val isRefunded: Boolean,
        val usedAnytimeMinutes: Boolean,
        val usedSubscriptionMinutes: Boolean,
        val accountingWeekStart: Instant,
        val lessonParticipantId: String,
        val studentLedgerState: StudentLedgerEntry.StudentLedgerEntryState,
        val isExpired: Boolean,
        val isNoShow: Boolean,
    ) : GetStudentLedgerEntriesOutcome

    /**
     * Stateless singleton, matched with `is` or `==` since only one instance exists.
     */
    object NoEntries : GetStudentLedgerEntriesOutcome
}
