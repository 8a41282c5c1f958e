package relay;

// A message passed from one receiver to the next.
public final class Message {
    public final Object payload;

    public Message(Object payload) {
        this.payload = payload;
    }
}
