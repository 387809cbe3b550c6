package event

/**
 * A text for the user; UiAssistant shows it as a toast.
 */
data class TextEvent(val text: String) : AppEvent()
