/*
 * Maps each non-null user from the upstream flow to whether hasActiveIeltsPlan holds, emitting one
 * Boolean per user.
 */
package com.quavavex.feature.learn.domain

import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasActiveIeltsPlanFlow(private val upstream: Flow<User?>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Null users are skipped rather than emitted as false.
    upstream.collect { user ->
      if (user != null) collector.emit(user.hasActiveIeltsPlan())
    }
  }
}
