package v5;

import android.content.res.Resources;
import android.os.Build;

/**
 * Resources that share the assets, metrics and configuration of the base resources, but pass
 * every colour read through getColor through the SkinConfig filter.
 */
public class SkinResources extends Resources {

    private final SkinConfig config;

    @SuppressWarnings("deprecation")
    public SkinResources(Resources base, SkinConfig config) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.config = config;
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getColor(int id) throws NotFoundException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The base method reads through the themed getColor below, which applies the filter.
            return super.getColor(id);
        }
        return config.apply(super.getColor(id));
    }

    @Override
    public int getColor(int id, Theme theme) throws NotFoundException {
        return config.apply(super.getColor(id, theme));
    }
}
