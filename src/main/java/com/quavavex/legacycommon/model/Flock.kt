package com.quavavex.legacycommon.model

/**
 * The group a flight belongs to. Flight carries it; nothing reads its fields.
 */
class Flock
