package com.quavavex.legacycommon.model

/**
 * OpenTok data of the server's models.
 */
class Opentok {
    /**
     * A flight's OpenTok session. Flight carries it; nothing reads its fields.
     */
    class FlightOpentok
}
