package receivers;

import java.util.ArrayList;
import java.util.List;

// Keeps the last list it received.
public class DefaultListReceiver {
    public final List items = new ArrayList();

    public void receive(List list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
    }
}
