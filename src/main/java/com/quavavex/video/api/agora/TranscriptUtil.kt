package com.quavavex.video.api.agora

import javax.inject.Inject

/** Helper for the captions that an Agora channel carries; each Agora observer gets its own. */
class TranscriptUtil @Inject constructor()
