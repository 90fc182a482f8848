// Stand-in for DSBridge's DWebView: a WebView that runs a script from any thread, with the old file-chooser hook of its chrome clients.
package wendu.dsbridge;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class DWebView extends WebView {

    /**
     * Unlike DSBridge's DWebView, these constructors enable no JavaScript and add no bridge.
     */
    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Evaluates [script] on the main thread, ignoring its result. */
    public void evaluateJavascript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.evaluateJavascript(script, null);
        } else {
            post(() -> super.evaluateJavascript(script, null));
        }
    }

    /** File choosing before onShowFileChooser (a WebChromeClient may implement it). */
    public interface FileChooser {
        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType);

        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);
    }
}
