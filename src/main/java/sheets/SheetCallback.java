package sheets;

import sheet.SheetStateCallback;

/** The local player's sheet callback (see {@link SheetStateCallback}, kind 2). */
public class SheetCallback extends SheetStateCallback {

    public SheetCallback(Object target, int kind) {
        super(target, kind);
    }
}
