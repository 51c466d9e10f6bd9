package com.teltavik.romance.free.data.bean.config;

/**
 * app版本配置
 */
public class VersionConfig {
}
