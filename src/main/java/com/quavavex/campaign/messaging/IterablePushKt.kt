/*
 * Decides from an Environment whether Iterable push is enabled; Java sees it under class
 * IterablePushKt.
 */
@file:JvmName("IterablePushKt")

package com.quavavex.campaign.messaging

import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform

/**
 * True only for Google Play builds on the Classic platform.
 */
val Environment.isIterablePushEnabled: Boolean
    get() = distribution == Distribution.GooglePlay &&
        platform == Platform.Classic
