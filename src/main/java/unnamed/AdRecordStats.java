package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What an ad manager records for one load session (a scene key): the session's statistics record,
 * its counts, when it started and was last read, and whether its result was handled.
 */
public class AdRecordStats {
    private SessionConfig session = new SessionConfig();
    private PositionConfigBean config;
    private int requestCount;
    private int showCount;
    private int impressionCount;
    private String unitInfo;
    private boolean givenUp;
    private boolean pendingCallback;
    private boolean handled;
    private boolean active;
    private boolean attachRequired;
    private boolean consumed;
    private long startTime;
    private long accessTime;
    private String status;
    private int statusCode;

    public SessionConfig getSession() {
        return session;
    }

    public void setSession(SessionConfig session) {
        this.session = session;
    }

    public PositionConfigBean getConfig() {
        return config;
    }

    public void setConfig(PositionConfigBean config) {
        this.config = config;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public int getImpressionCount() {
        return impressionCount;
    }

    public void setImpressionCount(int impressionCount) {
        this.impressionCount = impressionCount;
    }

    public String getUnitInfo() {
        return unitInfo;
    }

    public void setUnitInfo(String unitInfo) {
        this.unitInfo = unitInfo;
    }

    public boolean isGivenUp() {
        return givenUp;
    }

    public void setGivenUp(boolean givenUp) {
        this.givenUp = givenUp;
    }

    public boolean isPendingCallback() {
        return pendingCallback;
    }

    public void setPendingCallback(boolean pendingCallback) {
        this.pendingCallback = pendingCallback;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isAttachRequired() {
        return attachRequired;
    }

    public void setAttachRequired(boolean attachRequired) {
        this.attachRequired = attachRequired;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getAccessTime() {
        return accessTime;
    }

    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * A synchronized list, so events can be added from several threads. getEvents copies it, so
     * callers iterate a snapshot and their changes never reach the record.
     */
    private final List<SessionConfig> events = Collections.synchronizedList(new ArrayList<>());

    /** The other names of the start time (uptime). */
    public long getRequestStartTime() {
        // getRequestStartTime, getRequestTime and setLoadTime all read or write startTime, the
        // same field as getStartTime and setStartTime.
        return startTime;
    }

    public long getRequestTime() {
        return startTime;
    }

    public void setLoadTime(long time) {
        this.startTime = time;
    }

    /** When the record was read before the current read. */
    public long getCacheTime() {
        // Returns the same field as getAccessTime.
        return accessTime;
    }

    /**
     * Overloaded by argument type: setStatus(int) writes statusCode, and setStatus(String) writes
     * the separate status field. Passing a boxed or literal int changes statusCode only.
     */
    public void setStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public SessionConfig getSessionConfig() {
        return session;
    }

    /** Whether the session's position is enabled (its record's override flag). */
    public boolean isEnabled() {
        // Reads the session's override flag. This throws NullPointerException if setSession(null)
        // was called, since the field otherwise starts as a fresh SessionConfig.
        return session.isOverrideFlag();
    }

    public void addEvent(SessionConfig event) {
        events.add(event);
    }

    public List<SessionConfig> getEvents() {
        return new ArrayList<>(events);
    }

    /** A line describing the record, for the manager's log. */
    public String build() {
        // The decoded prefix, then the fields joined by single spaces. A null status or unitInfo
        // prints as "null". For example, status "ok", counts 3, 1 and 1, unitInfo "u" and
        // startTime 500 end in "ok 3 1 1 u 500".
        return StringDecoder.decode("") + status + " " + requestCount + " " + showCount + " " + impressionCount
                + " " + unitInfo + " " + startTime;
    }
}
