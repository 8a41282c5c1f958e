package app.dispatch2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.gson.internal.UnsafeAllocator;
import reflect.proxy.ObjectFactory;

/**
 * View binding of several small layouts, written by hand in the shape of a generated one.
 * One constructor serves several layouts (R8 merged their bindings); the last argument says which:
 * kind 10 = R.layout.fragment_card_list.
 * kind 11 = R.layout.home_card_small.
 * kind 12 = R.layout.row_playlist.
 * Each field is set for the layout that has that view and stays null for the others; in kind 10 headerBinding and
 * adBinding name the same notice (shown when the list loads empty).
 * Made as new CompactBinding(constructorConstructor, rawType, type) it is the JSON reader's last resort for a class
 * with no no-argument constructor (kind 13): an instance allocated without a constructor.
 */
public final class CompactBinding implements ObjectFactory {
    public final int kind;
    public final int variant;
    public final View root;
    public FrameLayout adContainer;
    public Object headerBinding;
    public Object listBinding;
    public ImageView image;
    public TextView title;
    public TextView name;
    public ImageView cover;
    public TextView count;
    public Object adBinding;
    public Object host;
    public Object rawType;
    public Object type;

    public CompactBinding(Object p0, Object p1, Object p2, Object p3, int kind) {
        this.kind = kind;
        this.variant = kind;
        this.root = (View) p0;
        switch (kind) {
            case 10:
                this.adContainer = (FrameLayout) p1;
                this.headerBinding = p2;
                app.databinding.HeaderItemBinding header = (app.databinding.HeaderItemBinding) p2;
                this.adBinding = new bindings.HeaderItemBinding(header.root, header.titleText, 3);
                this.listBinding = p3;
                break;
            case 11:
                this.image = (ImageView) p2;
                this.title = (TextView) p3;
                break;
            case 12:
                this.name = (TextView) p1;
                this.cover = (ImageView) p2;
                this.count = (TextView) p3;
                break;
            default:
                break;
        }
    }

    public CompactBinding(Object host, Object rawType, Object type) {
        this.kind = 13;
        this.variant = 13;
        this.root = null;
        this.host = host;
        this.rawType = rawType;
        this.type = type;
    }

    public View getRoot() {
        return root;
    }

    // 13: a new instance of the raw type, allocated without running a constructor.
    @Override
    public final Object construct() {
        try {
            return UnsafeAllocator.INSTANCE.newInstance((Class) this.rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + this.type + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }

}
