/*
 * Emits, for every non-null user the upstream flow sends, whether isGroupsUser holds; equal
 * consecutive results are not collapsed.
 */
package com.quavavex.feature.learn.domain

import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.model.isGroupsUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsGroupsUserFlow(private val upstream: Flow<User?>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Nulls emit nothing.
    upstream.collect { user ->
      if (user != null) collector.emit(user.isGroupsUser())
    }
  }
}
