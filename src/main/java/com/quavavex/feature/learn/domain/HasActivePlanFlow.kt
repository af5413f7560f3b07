/*
 * Maps each upstream user to hasActivePlan; upstream is collected only while this flow is
 * collected.
 */
package com.quavavex.feature.learn.domain

import com.quavavex.legacycommon.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasActivePlanFlow(private val upstream: Flow<User?>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // A null user yields no emission.
    upstream.collect { user ->
      if (user != null) collector.emit(user.hasActivePlan())
    }
  }
}
