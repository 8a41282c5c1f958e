package ads.core;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

/**
 * Base activity that clears any saved instance state before it is created.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public BaseActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // restored state is dropped so the screen always starts fresh
        if (savedInstanceState != null) {
            savedInstanceState.clear();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
