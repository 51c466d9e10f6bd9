package app.model;

/**
 * EventBus event telling the genres tab that the content language changed, so it reloads its tags.
 */
public class LanguageChangedEvent {
}
