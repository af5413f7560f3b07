package com.quavavex.domain.tutor

import com.quavavex.environment.ServerEnvironment
import javax.inject.Inject

class TutorUtils @Inject constructor(
    private val serverEnvironment: ServerEnvironment,
) {
    /**
     * The server's avatar picture of the tutor, e.g. serverUrl + "/avatar/t1/400".
     */
    fun buildAvatarUrl(tutorId: String, resolution: AvatarResolution): String =
        serverEnvironment.serverUrl + "/avatar/" + tutorId + "/" + resolution.value
}
