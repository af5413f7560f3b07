/*
 * Pairs a livestream event with its tutor, who may be absent.
 */
package com.quavavex.common.model

import com.quavavex.legacycommon.model.Tutor

data class LivestreamEventWithTutor(
    val event: LivestreamEvent,
    val tutor: Tutor?
)
