/*
 * Contract that resolves request events and judges work items as accepted or expired.
 */
package events;

import app.workinfo.WorkInfoItem;

import resolution.EventResolution;

import requests.RequestEvent;

public interface EventFilter {
    EventResolution resolve(RequestEvent event);

    boolean accepts(WorkInfoItem item);
    boolean isExpired(WorkInfoItem item);
}
