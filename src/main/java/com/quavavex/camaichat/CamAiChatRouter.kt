package com.quavavex.camaichat

/** Where the chat with the AI goes: away, to buy minutes, or to a lesson with a human tutor. */
data class CamAiChatRouter(
    val onClose: () -> Unit,
    val onBuyMinutes: () -> Unit,
    val onTalkToTutor: (tutorId: String) -> Unit,
)
