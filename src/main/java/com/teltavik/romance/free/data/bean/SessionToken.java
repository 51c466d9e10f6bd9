/*
 * Response type that uses itself as the payload type and carries only a session token string.
 */
package com.teltavik.romance.free.data.bean;

public class SessionToken extends BaseEntity<SessionToken> {
    public String session_token;
}
