package ads.formats;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Collapses (or grows) a view: each animation frame sets its height to the animated value. */
public final class HeightAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.LayoutParams layoutParams;
    public final View view;

    public HeightAnimator(ViewGroup.LayoutParams layoutParams, View view) {
        this.layoutParams = layoutParams;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layoutParams.height = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(layoutParams);
    }
}
