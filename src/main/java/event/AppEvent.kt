package event

/**
 * Base of the events that MainActivity receives from the event bus and hands to its UiAssistant.
 */
open class AppEvent
