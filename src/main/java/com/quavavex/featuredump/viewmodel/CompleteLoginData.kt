package com.quavavex.featuredump.viewmodel

import com.quavavex.common.model.Session

/**
 * method is optional and defaults to null.
 */
data class CompleteLoginData(val session: Session, val method: String? = null)
