/*
 * Wraps a Boolean flow so that each collect hands upstream values to a MappedBooleanCollector
 * built around the caller's collector.
 */
package com.quavavex.feature.conversations

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedBooleanFlow(
  private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(MappedBooleanCollector(collector))
  }
}
