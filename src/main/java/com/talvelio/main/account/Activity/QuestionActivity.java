/*
 * Shows a common-questions screen whose four answer panels open and close when their images are
 * tapped. onCreate sets the layout, binds the views, wires back navigation to finish, and sets the
 * title. It then gives iv1 to iv4 each a listener that toggles the matching ll panel between
 * VISIBLE and GONE. The same listener flips the tapped image about its X axis over 500 ms and
 * inverts the matching boolean. Each boolean belongs to exactly one image and panel pair, and no
 * listener reads another pair's state.
 */
package com.talvelio.main.account.Activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.R;

public class QuestionActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.fl1)
    LinearLayout fl1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.fl2)
    LinearLayout fl2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.fl3)
    LinearLayout fl3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.fl4)
    LinearLayout fl4;
    /**
     * isLL1Open1 to isLL1Open4 pair with ll1 to ll4. True means the panel was last shown and its
     * image was rotated to 180 degrees.
     */
    private boolean isLL1Open1;
    private boolean isLL1Open2;
    private boolean isLL1Open3;
    private boolean isLL1Open4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        // Must follow setContentView, because binding searches the layout that is already set.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("常见问题");
        // Starting every flag at false means the first tap on any image takes the open branch,
        // whatever the panel's initial visibility in the layout.
        isLL1Open1 = false;
        isLL1Open2 = false;
        isLL1Open3 = false;
        isLL1Open4 = false;
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLL1Open1) {
                    ll1.setVisibility(View.GONE);
                    // Animates v, the tapped image itself, from 180 back to 0 degrees, undoing the
                    // rotation applied when the panel opened.
                    ObjectAnimator.ofFloat(v, "rotationX", 180f, 0f).setDuration(500).start();
                } else {
                    ll1.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(v, "rotationX", 0f, 180f).setDuration(500).start();
                }
                // Inverting after acting makes taps alternate. For example, false leads to showing
                // the panel and rotating to 180, and the flag becomes true; the next tap hides the
                // panel and rotates back.
                isLL1Open1 = !isLL1Open1;
            }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLL1Open2) {
                    // Same toggle as iv1 for panel ll2, except the animator is started before the
                    // visibility change within the same handler call.
                    ObjectAnimator.ofFloat(v, "rotationX", 180f, 0f).setDuration(500).start();
                    ll2.setVisibility(View.GONE);
                } else {
                    ObjectAnimator.ofFloat(v, "rotationX", 0f, 180f).setDuration(500).start();
                    ll2.setVisibility(View.VISIBLE);
                }
                isLL1Open2 = !isLL1Open2;
            }
        });
        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle for panel ll3, driven by isLL1Open3.
                if (isLL1Open3) {
                    ObjectAnimator.ofFloat(v, "rotationX", 180f, 0f).setDuration(500).start();
                    ll3.setVisibility(View.GONE);
                } else {
                    ObjectAnimator.ofFloat(v, "rotationX", 0f, 180f).setDuration(500).start();
                    ll3.setVisibility(View.VISIBLE);
                }
                isLL1Open3 = !isLL1Open3;
            }
        });
        iv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle for panel ll4, driven by isLL1Open4.
                if (isLL1Open4) {
                    ObjectAnimator.ofFloat(v, "rotationX", 180f, 0f).setDuration(500).start();
                    ll4.setVisibility(View.GONE);
                } else {
                    ObjectAnimator.ofFloat(v, "rotationX", 0f, 180f).setDuration(500).start();
                    ll4.setVisibility(View.VISIBLE);
                }
                isLL1Open4 = !isLL1Open4;
            }
        });
    }
}
