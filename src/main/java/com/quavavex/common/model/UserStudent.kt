/*
 * Holds a student's signup time, which may be null.
 */
package com.quavavex.common.model

import java.util.Date

data class UserStudent(
    val signupTime: Date?,
)
