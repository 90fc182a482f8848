package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@EqualsAndHashCode
@NoArgsConstructor
public class RequestConfig {
    private AdLoaderManager request;
    private int priority;
    private String host;
    private String userAgent;
    @Nullable
    private AdListener callback;
    private Context appContext;
    private AdContainer session;
    private String path;
    private int timeout;
    private String body;
    private boolean secure;
    private String token;
    private int sequence;
    private boolean enabled;
    private int port;
    private Reply response;

    public boolean canEqual(Object other) {
        return other instanceof RequestConfig;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + getRequest() + StringDecoder.decode("") + getPriority()
                + StringDecoder.decode("") + getHost()
                + StringDecoder.decode("") + getUserAgent()
                + StringDecoder.decode("") + getCallback()
                + StringDecoder.decode("") + getAppContext()
                + StringDecoder.decode("") + getSession()
                + StringDecoder.decode("") + getPath() + StringDecoder.decode("")
                + getTimeout() + StringDecoder.decode("") + getBody()
                + StringDecoder.decode("") + isSecure()
                + StringDecoder.decode("") + getToken()
                + StringDecoder.decode("") + getSequence()
                + StringDecoder.decode("") + isEnabled()
                + StringDecoder.decode("") + getPort()
                + StringDecoder.decode("") + getResponse()
                + StringDecoder.decode("");
    }

    /** The setters' other names among the builders of a waterfall's config. */
    public void setLoaderManager(AdLoaderManager manager) {
        this.request = manager;
    }

    public void setManager(AdLoaderManager manager) {
        this.request = manager;
    }

    public void setListener(AdListener listener) {
        this.callback = listener;
    }

    public void setContext(Context context) {
        this.appContext = context;
    }

    public void setContainer(AdContainer container) {
        this.session = container;
    }

    public void setAdConfig(AdContainer container) {
        this.session = container;
    }

    public void setAdParams(AdContainer container) {
        this.session = container;
    }

    public void setPositionId(String positionId) {
        this.userAgent = positionId;
    }

    public void setStgId(String stgId) {
        this.path = stgId;
    }

    public void setAdPositionType(int adPositionType) {
        this.timeout = adPositionType;
    }

    public void setLoadExtra(String extra) {
        this.body = extra;
    }

    /** The waterfall's name (its tier) as logs show it: the host field. */
    public String getName() {
        return host;
    }

    public void setName(String name) {
        this.host = name;
    }

    /** The position the waterfall loads for. */
    public String getAdPosition() {
        return userAgent;
    }

    public void setReply(Reply reply) {
        this.response = reply;
    }

    // Copies every field except sequence.
    public RequestConfig copy() {
        RequestConfig _new = new RequestConfig();
        _new.request     = this.request;
        _new.priority    = this.priority;
        _new.host        = this.host;
        _new.userAgent   = this.userAgent;
        _new.callback    = this.callback;
        _new.appContext  = this.appContext;
        _new.session     = this.session;
        _new.path        = this.path;
        _new.timeout     = this.timeout;
        _new.body        = this.body;
        _new.secure      = this.secure;
        _new.token       = this.token;
        _new.enabled     = this.enabled;
        _new.port        = this.port;
        _new.response    = this.response;
        return _new;
    }

    @Setter
    @Getter
    @EqualsAndHashCode
    @NoArgsConstructor
    public static class Reply {
        private volatile int   version      = 0; // Start at 0
        private int            code;
        private AdInfo3        payload;
        private long           timestamp;

        private void setVersion(int version) {
            this.version = version;
        }

        public synchronized void incrementVersion() {
            version++; // Atomically increase
        }

        public boolean canEqual(Object other) {
            return other instanceof Reply;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("")
                    + getVersion() + StringDecoder.decode("")
                    + getCode() + StringDecoder.decode("") + getPayload()
                    + StringDecoder.decode("") + getTimestamp() + StringDecoder.decode("");
        }
    }

}
