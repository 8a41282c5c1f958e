package lists;

import app.dispatch2.AdHolder;

/** A section list (R.layout.fragment_section_list) whose loads report to ActionHandler 12: when a load finds nothing,
 *  its binding's empty notice is shown. */
public final class ListBinder {
    public final AdHolder binding;

    public ListBinder(AdHolder binding) {
        this.binding = binding;
    }
}
