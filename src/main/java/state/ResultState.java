package state;

// The state of a load: the error it ended with, if any.
public class ResultState {
    public Exception error;
}
