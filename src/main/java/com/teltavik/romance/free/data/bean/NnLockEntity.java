/*
 * Response envelope whose payload is a plain list of strings.
 */
package com.teltavik.romance.free.data.bean;

import java.util.List;

public class NnLockEntity {

    public int code;
    public String msg;
    public List<String> data;
}
