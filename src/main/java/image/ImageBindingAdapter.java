package image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.adapters.ImageViewBindingAdapter;

/** Sets a bound image; null clears it. */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    public static void setImage(ImageView view, Drawable drawable) {
        ImageViewBindingAdapter.setImageDrawable(view, drawable);
    }
}
