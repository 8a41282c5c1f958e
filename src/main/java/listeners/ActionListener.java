package listeners;

// What a loader's result is handed to: the screen (and its kind) that started the load.
public interface ActionListener {
}
