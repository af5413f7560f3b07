package com.quavavex.service.camblyvocab

import com.squareup.moshi.JsonClass

/**
 * What the server tells about a word in one context (a lesson or a goal); the app reads none of
 * it yet.
 */
@JsonClass(generateAdapter = true)
class VocabInfo
