/*
 * Receives a loaded list in one call, with untyped ArrayList elements.
 */
package callbacks;

import java.util.ArrayList;

public interface ListListener {
    void onListLoaded(ArrayList list);
}
