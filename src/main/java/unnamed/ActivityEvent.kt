package unnamed

/**
 * EventBus event posted by [AdStrategy] when the user has been active in the app for the configured
 * time; the main screen's pop-up helper then shows its ad over the top activity.
 */
class ActivityEvent
