/* Stand-in for the SimpleRatingBar library (com.willy.ratingbar): a row of tappable stars holding a rating. */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Star rating view usable in XML layouts: a horizontal row of star images (5 by default).
 * Tapping the n-th star sets the rating to n (while the view is enabled); stars up to the
 * rating (rounded to the nearest whole star) are shown filled.
 */
public class ScaleRatingBar extends LinearLayout {

    private final List<ImageView> stars = new ArrayList<ImageView>();
    private int numStars = 5;
    private float rating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        buildStars();
    }

    /** Sets the rating, clamped to 0..numStars. */
    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(numStars, rating));
        refreshStars();
    }

    public float getRating() {
        return rating;
    }

    private void buildStars() {
        removeAllViews();
        stars.clear();
        for (int i = 0; i < numStars; i++) {
            final int value = i + 1;
            ImageView star = new ImageView(getContext());
            star.setContentDescription(String.valueOf(value));
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEnabled()) {
                        setRating(value);
                    }
                }
            });
            stars.add(star);
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        refreshStars();
    }

    private void refreshStars() {
        int filled = Math.round(rating);
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).setImageResource(i < filled
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
