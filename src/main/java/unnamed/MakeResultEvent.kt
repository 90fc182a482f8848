package unnamed

/**
 * EventBus event posted when the result page is left to pick another template.
 */
class MakeResultEvent
