package com.quavavex.serialization

/**
 * Marks an object whose @ToJson/@FromJson methods Moshi should use. Bind it into the set that
 * MoshiModule adds to the app's Moshi.
 */
interface AnnotatedJsonAdapter
