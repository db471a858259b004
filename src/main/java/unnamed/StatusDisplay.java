package unnamed;

/**
 * What the home screen shows for the connection: ConnectedDisplay, ConnectingDisplay or a
 * MessageDisplay.
 */
public abstract class StatusDisplay {
}
