/*
 * Loads the email opt-out option from EmailPreferenceRepository and shares it through one
 * StateFlow that starts at null. load returns that flow and starts a fetch only while nothing is
 * cached and forceRefresh is false, while refresh always fetches again. Both paths take the first
 * Result of the repository flow. On Success they cache and emit its data, and otherwise they emit
 * null and leave the cache unchanged.
 */
package com.quavavex.domain.clientappconfig

import com.quavavex.data.core.Result
import com.quavavex.data.emailpreference.EmailPreferenceRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.service.emailpreference.EmailPreferenceOptOutOption
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Singleton
class ShowEmailOptOutDataLoader @Inject constructor(
    private var coroutineScope: CoroutineScope,
    private val emailPreferenceRepository: EmailPreferenceRepository,
) : DataLoader<Unit, EmailPreferenceOptOutOption?> {

    /**
     * Holds the last successful value. A failed fetch, or a Success carrying null, leaves it null,
     * so the next non-forced load tries again.
     */
    private var dataFetched: EmailPreferenceOptOutOption? = null
    private val showEmailOptOut = MutableStateFlow(dataFetched)

    override fun load(params: Unit, forceRefresh: Boolean): Flow<EmailPreferenceOptOutOption?> {
        // Until a fetch succeeds, every non-forced call launches its own fetch. With forceRefresh
        // true nothing is launched and the current flow is returned.
        if (dataFetched == null && !forceRefresh) {
            coroutineScope.launch {
                // first() takes only the first emission of the repository flow, so the launched
                // job then ends.
                when (val showEmailOptOutResult = emailPreferenceRepository.getEmailOptOutOption().first()) {
                    is Result.Success -> {
                        dataFetched = showEmailOptOutResult.data
                        showEmailOptOut.emit(showEmailOptOutResult.data)
                    }
                    else -> showEmailOptOut.emit(null)
                }
            }
        }
        return showEmailOptOut.asStateFlow()
    }

    override fun refresh() {
        coroutineScope.launch {
            when (val showEmailOptOutResult = emailPreferenceRepository.getEmailOptOutOption().first()) {
                is Result.Success -> {
                    dataFetched = showEmailOptOutResult.data
                    showEmailOptOut.emit(showEmailOptOutResult.data)
                }
                else -> showEmailOptOut.emit(null)
            }
        }
    }
}
