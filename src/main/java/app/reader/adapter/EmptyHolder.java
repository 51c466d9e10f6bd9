package app.reader.adapter;

import android.view.View;

import androidx.recyclerview.widget.v1_2;

/**
 * This holder binds no child views and only wraps the given view.
 */
public final class EmptyHolder extends v1_2 {

    public EmptyHolder(View view) {
        super(view);
    }
}
