package com.ixsaren.jcstock.common.camera;

import android.os.Build;
import android.util.Size;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CameraSizeChooser {

    /**
     * Return the closest size to input height and width.
     */
    protected static Size chooseClosestSize(Size[] choices, int width, int height) {

        for(Size s : choices) {
            if(s.getWidth() == height && s.getHeight() == width) return s;
        }

        float ratio = (float) height / (float) width;
        float bestRatioDifference = Float.MAX_VALUE;
        Size bestSizeMatchingRatio = null;
        for(Size s : choices) {
            float newRatio = Math.abs(ratio - ((float) s.getWidth() / (float) s.getHeight()));

            if(newRatio < bestRatioDifference) {
                bestRatioDifference = newRatio;
                bestSizeMatchingRatio = s;
            }
        }
        return bestSizeMatchingRatio;
    }


    /**
     * Chooses a size whose aspect is within 30% of the provided aspect, preferring the
     * last one whose long edge reaches the given threshold.
     *
     * @param choices available preview sizes.
     * @param width desired aspect width.
     * @param height desired aspect height
     * @param minSizeThreshold minimal long edge length.
     * @return The matching {@code Size}, the first matching one if none were big enough,
     *         or the closest aspect if none matched
     */
    public static Size chooseOptimalSize(Size[] choices, int width, int height, int minSizeThreshold) {

        float ratio = (float) width / (float) height;

        double allowedRatioDiff = 0.3;

        List<Size> candidates = new ArrayList<>();
        for(Size s: choices) {
            float sRatio = Math.abs(ratio - (float) s.getHeight() / (float) s.getWidth()) / ratio;
            if(sRatio <= allowedRatioDiff) {
                candidates.add(s);
            }
        }
        if(candidates.size() == 0) {
            return chooseClosestSize(choices, width, height);
        }

        Size candidate = null;
        for(int i = candidates.size() - 1; i>=0; --i) {
            if(Math.max(candidates.get(i).getWidth(), candidates.get(i).getHeight())
                    >= minSizeThreshold) {
                candidate = candidates.get(i);
                break;
            }
        }
        if(candidate == null) {
            candidate = candidates.get(0);
        }
        return candidate;

    }
}
