package receivers;

import java.util.List;

// Takes the list a load ends with (the card adapters replace their items with it).
public interface DefaultListReceiver {
    void receive(List list);
}
