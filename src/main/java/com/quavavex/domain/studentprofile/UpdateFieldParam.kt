package com.quavavex.domain.studentprofile

import com.quavavex.service.studentprofile.FieldInput

/**
 * The new answer [fieldInput] to the profile field named [identifier].
 */
data class UpdateFieldParam(
    val identifier: String,
    val fieldInput: FieldInput,
)
