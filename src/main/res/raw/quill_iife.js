// Placeholder for the whiteboard's Quill window app (its JavaScript is not part of this project).
