package com.raldavel.phoneorder.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Card that flips between two children. The first child is the back side and the second, drawn
 * on top, is the front side shown at first. flipTheView turns the card edge-on, swaps the sides,
 * and turns it back.
 */
public class EasyFlipView extends FrameLayout {

    private View mCardFrontLayout;
    private View mCardBackLayout;
    private int flipDuration = 400;
    private boolean flipEnabled = true;
    private boolean isFrontSide = true;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findSides();
    }

    private void findSides() {
        // With a single child there is nothing to flip to, so both sides are that child.
        if (getChildCount() == 0) {
            return;
        }
        mCardBackLayout = getChildAt(0);
        mCardFrontLayout = getChildAt(getChildCount() - 1);
        if (mCardFrontLayout != mCardBackLayout) {
            mCardFrontLayout.setVisibility(VISIBLE);
            mCardBackLayout.setVisibility(GONE);
        }
        isFrontSide = true;
    }

    /**
     * Length of a whole flip in milliseconds; each half takes half of it.
     */
    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }

    public void setFlipEnabled(boolean flipEnabled) {
        this.flipEnabled = flipEnabled;
    }

    public boolean isBackSide() {
        return !isFrontSide;
    }

    /**
     * Flips to the other side. Does nothing while flipping is disabled or when there is only one
     * side.
     */
    public void flipTheView() {
        if (!flipEnabled || mCardFrontLayout == null || mCardFrontLayout == mCardBackLayout) {
            return;
        }
        final View shown = isFrontSide ? mCardFrontLayout : mCardBackLayout;
        final View hidden = isFrontSide ? mCardBackLayout : mCardFrontLayout;
        isFrontSide = !isFrontSide;
        ObjectAnimator out = ObjectAnimator.ofFloat(this, "rotationY", 0f, 90f);
        out.setDuration(flipDuration / 2);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Edge-on, the sides are swapped and the card turns back in from the other side.
                shown.setVisibility(GONE);
                hidden.setVisibility(VISIBLE);
                ObjectAnimator in = ObjectAnimator.ofFloat(EasyFlipView.this, "rotationY", -90f, 0f);
                in.setDuration(flipDuration / 2);
                in.start();
            }
        });
        out.start();
    }
}
