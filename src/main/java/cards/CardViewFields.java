package cards;

import android.graphics.Rect;

import androidx.cardview.widget.CardView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The card view's own shadow and content padding, which it keeps to itself: its shadow bounds, its content padding,
 * and the view padding it sets under its own no-op setPadding.
 */
public final class CardViewFields {
    public static Rect shadowBounds(CardView cardView) {
        return (Rect) read(cardView, "mShadowBounds");
    }

    public static Rect contentPadding(CardView cardView) {
        return (Rect) read(cardView, "mContentPadding");
    }

    public static void setRawPadding(CardView cardView, int left, int top, int right, int bottom) {
        try {
            Method method = CardView.class.getDeclaredMethod("access$001", CardView.class, int.class, int.class, int.class, int.class);
            method.setAccessible(true);
            method.invoke(null, cardView, left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(CardView cardView, String name) {
        try {
            Field field = CardView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(cardView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
