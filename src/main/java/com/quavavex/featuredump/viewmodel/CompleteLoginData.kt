/*
 * Pairs the session from a completed login with an optional method string, null by default.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Session

data class CompleteLoginData(val session: Session, val method: String? = null)
