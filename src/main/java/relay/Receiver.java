package relay;

// Receives messages.
public interface Receiver {
    void receive(Message message);
}
