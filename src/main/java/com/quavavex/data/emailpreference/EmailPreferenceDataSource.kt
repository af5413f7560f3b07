/*
 * Gets the email opt-out option and sends an opt-in flag, each returning its outcome as a Result.
 */
package com.quavavex.data.emailpreference

import com.quavavex.data.core.Result
import com.quavavex.service.emailpreference.EmailPreferenceOptOutOption

interface EmailPreferenceDataSource {
    suspend fun getEmailOptOutOption(): Result<EmailPreferenceOptOutOption>

    suspend fun setEmailOptSettings(emailOptIn: Boolean): Result<String?>
}
