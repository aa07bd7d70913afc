package v5;

/**
 * The colour filter a landscape screen applies to the colours it reads from its resources: a hue
 * rotation by the given number of degrees, applied only while enabled.
 */
public class SkinConfig {

    private final float hueDegrees;
    private final boolean enabled;

    public SkinConfig(float hueDegrees, boolean enabled) {
        this.hueDegrees = hueDegrees;
        this.enabled = enabled;
    }

    public float getHueDegrees() {
        return hueDegrees;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Rotates the hue of an ARGB colour, keeping its alpha and, as far as the RGB range allows,
     * its luminance. A disabled filter returns the colour unchanged.
     */
    public int apply(int color) {
        if (!enabled) {
            return color;
        }
        double rad = Math.toRadians(hueDegrees);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        // Hue rotation matrix about the luminance axis (weights 0.213, 0.715, 0.072).
        double m00 = 0.213 + cos * 0.787 - sin * 0.213;
        double m01 = 0.715 - cos * 0.715 - sin * 0.715;
        double m02 = 0.072 - cos * 0.072 + sin * 0.928;
        double m10 = 0.213 - cos * 0.213 + sin * 0.143;
        double m11 = 0.715 + cos * 0.285 + sin * 0.140;
        double m12 = 0.072 - cos * 0.072 - sin * 0.283;
        double m20 = 0.213 - cos * 0.213 - sin * 0.787;
        double m21 = 0.715 - cos * 0.715 + sin * 0.715;
        double m22 = 0.072 + cos * 0.928 + sin * 0.072;
        int a = color >>> 24;
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;
        int nr = clamp(m00 * r + m01 * g + m02 * b);
        int ng = clamp(m10 * r + m11 * g + m12 * b);
        int nb = clamp(m20 * r + m21 * g + m22 * b);
        return (a << 24) | (nr << 16) | (ng << 8) | nb;
    }

    private static int clamp(double v) {
        long n = Math.round(v);
        return (int) Math.max(0, Math.min(255, n));
    }
}
