package dates;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Watches a date field (member names as the invalid-date task uses them): n the field's layout, u the format the
 * date is typed in, a() called once the field shows it can't read the date.
 */
public abstract class DateTextWatcher implements TextWatcher {
    public final TextInputLayout n;
    public final DateFormat u;

    public DateTextWatcher(TextInputLayout layout, DateFormat format) {
        this.n = layout;
        this.u = format;
    }

    public abstract void a();

    public abstract void onValidDate(Long day);

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.n.setError(null);
        if (s.length() == 0) {
            onValidDate(null);
            return;
        }
        try {
            Date date = this.u.parse(s.toString());
            onValidDate(Long.valueOf(date.getTime()));
        } catch (ParseException e) {
            a();
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
