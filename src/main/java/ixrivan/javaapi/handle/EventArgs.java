/*
 * Empty is one shared instance that can be passed everywhere, since the class holds no state.
 */
package ixrivan.javaapi.handle;

/**
 * Arguments of a message event (executing / executed); carries nothing beyond the sender given
 * beside it.
 */
public class EventArgs {
    public static final EventArgs Empty = new EventArgs();

    public EventArgs() {
    }
}
