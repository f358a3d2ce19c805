package com.raldavel.phoneorder.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Moves a point along the quadratic Bezier curve from the start value to the end value, pulled
 * towards the control point given here. Used for the ball that flies into the cart.
 */
public class BezierTypeEvaluator implements TypeEvaluator<PointF> {

    private PointF mControllPoint;

    public BezierTypeEvaluator(PointF controllPoint) {
        this.mControllPoint = controllPoint;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        // B(t) = (1 - t)^2 * P0 + 2t(1 - t) * P1 + t^2 * P2
        PointF pointCur = new PointF();
        pointCur.x = (1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * mControllPoint.x + t * t * endValue.x;
        pointCur.y = (1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * mControllPoint.y + t * t * endValue.y;
        return pointCur;
    }
}
