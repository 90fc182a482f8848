package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Where a loaded ad is laid out, and the host's parameters for one load: the activity and view it
 * shows in, the ad unit and session it is reported under, and extras passed on to the reports.
 */
public class AdContainer {
    private WeakReference<Activity> activity;
    private ViewGroup container;
    private String adUnitId;
    private String positionId;
    private String sessionId;
    private String source;
    private String tag;
    private boolean enabled;
    private JSONObject extras;
    private boolean forceLoad;
    private boolean clickEyeEnabled;

    public Activity getActivity() {
        return activity != null ? activity.get() : null;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /** Lays the ad out in {@code container}. */
    public void attachTo(ViewGroup container) {
        setContainer(container);
    }

    public ViewGroup getContainerView() {
        return container;
    }

    /** The view a native ad is laid out in. */
    public String getAdId() {
        return getAdUnitId();
    }

    public String getId() {
        return getAdUnitId();
    }

    /** Whether a splash ad may stay on as its small "click eye" view after it closes. */
    public boolean isClickEyeEnabled() {
        return clickEyeEnabled;
    }

    public void setClickEyeEnabled(boolean clickEyeEnabled) {
        this.clickEyeEnabled = clickEyeEnabled;
    }

    public ViewGroup getView() {
        return getContainerView();
    }

    public ViewGroup getAdLoader() {
        return container;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /** Whether the load may fall back to the default config. */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Whether a load skips the preloaded ads. */
    public boolean isForceLoad() {
        return forceLoad;
    }

    public void setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    /** Whether the host is done with the ad (its activity finished). */
    public boolean isFinished() {
        Activity a = getActivity();
        return a != null && a.isFinishing();
    }

    public boolean isCancelled() {
        return isFinished();
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public JSONObject toJson() {
        return extras;
    }

    /** Lays the ad out in {@code container}; the dialogs' names for {@link #setContainer}. */
    public void setContainerView(ViewGroup container) {
        setContainer(container);
    }

    public void setView(ViewGroup container) {
        setContainer(container);
    }

    public AdContainer copy() {
        AdContainer copy = new AdContainer();
        copy.activity = activity;
        copy.container = container;
        copy.adUnitId = adUnitId;
        copy.positionId = positionId;
        copy.sessionId = sessionId;
        copy.source = source;
        copy.tag = tag;
        copy.enabled = enabled;
        copy.extras = extras;
        copy.forceLoad = forceLoad;
        copy.clickEyeEnabled = clickEyeEnabled;
        return copy;
    }
}
