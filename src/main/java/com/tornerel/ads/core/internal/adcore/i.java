package com.tornerel.ads.core.internal.adcore;

import com.tornerel.ads.core.internal.adconfig.model.Global;

/**
 * Result of a global config request: the config to use (null if none), a result code, a message
 * and an error id. The SDK core hands it to the loaders as their init listener.
 */
public interface i {
    void a(Global global, int code, String message, String errorId);
}
