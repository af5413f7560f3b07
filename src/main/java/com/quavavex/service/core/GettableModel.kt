package com.quavavex.service.core

/**
 * A model that a [GettableApiService][com.quavavex.service.core.service.GettableApiService] reads.
 */
interface GettableModel
