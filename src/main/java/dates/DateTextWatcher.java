package dates;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Watches a date field: the field's layout, the format the date is typed in, and {@link #onInvalidDate()} called
 * once the field shows it can't read the date.
 */
public abstract class DateTextWatcher implements TextWatcher {
    public final TextInputLayout textInputLayout;
    public final DateFormat dateFormat;

    public DateTextWatcher(TextInputLayout layout, DateFormat format) {
        this.textInputLayout = layout;
        this.dateFormat = format;
    }

    public abstract void onInvalidDate();

    public abstract void onValidDate(Long day);

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.textInputLayout.setError(null);
        if (s.length() == 0) {
            onValidDate(null);
            return;
        }
        try {
            Date date = this.dateFormat.parse(s.toString());
            onValidDate(Long.valueOf(date.getTime()));
        } catch (ParseException e) {
            onInvalidDate();
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
