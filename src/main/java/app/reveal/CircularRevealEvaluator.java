/*
 * Animator evaluator that blends two reveal states field by field for circular reveal animations.
 */
package app.reveal;

import android.animation.TypeEvaluator;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import com.google.android.material.math.MathUtils;

/* Interpolates reveal info, reusing a single instance for the result. */
public final class CircularRevealEvaluator implements TypeEvaluator {
  public static final CircularRevealEvaluator CIRCULAR_REVEAL = new CircularRevealEvaluator();
  /**
   * Every call writes into and returns this same object, so a caller that needs the value later
   * must copy it before the next evaluate call.
   */
  public final RevealInfo revealInfo = new RevealInfo(0f, 0f, 0f);
  @Override // android.animation.TypeEvaluator
  public final Object evaluate(float fraction, Object startValue, Object endValue) {
    RevealInfo startInfo = (RevealInfo) startValue;
    RevealInfo endInfo = (RevealInfo) endValue;
    // Each field is interpolated linearly: at fraction 0.25, a radius going from 0 to 100 becomes
    // 25.
    float centerX = MathUtils.lerp(startInfo.centerX, endInfo.centerX, fraction);
    float centerY = MathUtils.lerp(startInfo.centerY, endInfo.centerY, fraction);
    float radius = MathUtils.lerp(startInfo.radius, endInfo.radius, fraction);
    RevealInfo result = this.revealInfo;
    result.centerX = centerX;
    result.centerY = centerY;
    result.radius = radius;
    return result;
  }
}
