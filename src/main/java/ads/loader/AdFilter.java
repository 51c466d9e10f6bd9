/*
 * Predicate that decides whether a given ad adapter instance is accepted.
 */
package ads.loader;

import com.tornerel.ads.core.internal.adapter.AdInstance;

/**
 * 适配器过滤条件。
 */
public interface AdFilter {
    boolean matches(AdInstance adapter);
}
