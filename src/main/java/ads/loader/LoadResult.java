/*
 * Holds the adapter created for a line item or an error; callers check adapter for null.
 */
package ads.loader;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.internal.adapter.AdInstance;

/**
 * 加载结果：创建出的适配器或错误。
 */
public final class LoadResult {
    public AdInstance adapter;
    public AdError error;
}
