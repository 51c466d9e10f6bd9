/*
 * Holds a list of record strings, read from its self-typed data.
 */
package com.teltavik.romance.free.goldnet.entitry;

import java.util.List;

public class SignEntity extends BaseEntity<SignEntity> {

    public List<String> records;
}
