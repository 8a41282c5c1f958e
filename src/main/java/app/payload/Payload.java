package app.payload;

// The payload a task hands on as its result.
public final class Payload {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }
}
