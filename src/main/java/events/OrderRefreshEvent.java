package events;

/**
 * Posted on the EventBus when the order lists should reload.
 */
public class OrderRefreshEvent {
}
