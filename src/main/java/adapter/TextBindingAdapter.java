package adapter;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Sets a bound text; an unchanged text is left alone. */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
