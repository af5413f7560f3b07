package com.quavavex.feature.home.ieltsupsell

import com.quavavex.data.usereventrecord.UserEventRecordRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.usereventrecord.UserEventRecord
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Records that the display user dismissed the IELTS upsell. The record is sent from the
 * application's scope, so leaving the home screen doesn't cancel it.
 */
class DismissIeltsUpsellAction @Inject constructor(
    private val applicationCoroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val userEventRecordRepository: UserEventRecordRepository,
    private val userSessionManager: UserSessionManager,
) {
    fun execute(record: UserEventRecord) {
        val userId = userSessionManager.displayUser?.userId ?: record.userId
        applicationCoroutineScope.launch(dispatcherProvider.io()) {
            userEventRecordRepository.dismiss(userId, record.id, record.eventName)
        }
    }
}
