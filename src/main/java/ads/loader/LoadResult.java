package ads.loader;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.internal.adapter.e_2;

/**
 * 加载结果：创建出的适配器或错误。
 */
public final class LoadResult {
    /**
     * AdUnitLoader null-checks adapter before any use and does not read error.
     */
    public e_2 adapter;
    public AdError error;
}
