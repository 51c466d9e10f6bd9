package callbacks;

import per.wsj.library.AndRatingBar;

/**
 * Rating-bar listener whose kind selects the reaction. Kind 26 (RatingusDialog) needs none: the
 * dialog reads the bar's rating when submit is tapped.
 */
public final class RatingChangeListener implements AndRatingBar.OnRatingChangeListener {

    public final int kind;

    public RatingChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {
    }
}
