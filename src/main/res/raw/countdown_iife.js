// Placeholder for the whiteboard's Countdown window app (its JavaScript is not part of this project).
