package animation;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Interpolators of the UI's animations by kind: 0 eases in and out, any other is linear.
 */
public final class PhoneNumberValidationPresenter {
    private PhoneNumberValidationPresenter() {
    }

    public static Interpolator getInterpolator(int kind) {
        return kind == 0 ? new FastOutSlowInInterpolator() : new LinearInterpolator();
    }
}
