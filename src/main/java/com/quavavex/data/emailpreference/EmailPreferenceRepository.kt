/*
 * A thin layer over EmailPreferenceDataSource: the read is wrapped in a cold flow, and the write
 * stays a suspend call that returns the source's Result as is.
 */
package com.quavavex.data.emailpreference

import com.quavavex.data.core.Result
import com.quavavex.service.emailpreference.EmailPreferenceOptOutOption
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EmailPreferenceRepository @Inject constructor(
    private val remoteDataSource: EmailPreferenceDataSource,
) {
    /** Cold: each collection asks the server once. */
    fun getEmailOptOutOption(): Flow<Result<EmailPreferenceOptOutOption>> = flow {
        emit(remoteDataSource.getEmailOptOutOption())
    }

    /**
     * Does not re-emit into flows from getEmailOptOutOption, so a fresh collection is needed to
     * read the option again.
     */
    suspend fun setEmailOptSettings(emailOptIn: Boolean): Result<String?> =
        remoteDataSource.setEmailOptSettings(emailOptIn)
}
