package app.util.holder;

/**
 * Event asking MainActivity to reload the unread notice count.
 */
public final class UnreadCountRefreshEvent {
}
