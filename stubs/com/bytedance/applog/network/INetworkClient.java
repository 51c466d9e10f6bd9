package com.bytedance.applog.network;

import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for ByteDance applog's INetworkClient, which no registry serves; own code written from
 * the app's callers. Sends one request (method, url, JSON header, parameters, response type,
 * zstd flag, timeout) and returns the answer's bytes.
 */
public interface INetworkClient {
    byte[] execute(byte method, String url, JSONObject header, Map<String, String> params,
            byte responseType, boolean isZstd, int timeout) throws RangersHttpException;
}
