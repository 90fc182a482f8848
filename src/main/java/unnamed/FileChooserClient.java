package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wendu.dsbridge.DWebView;

public class FileChooserClient extends WebChromeClient implements DWebView.FileChooser {

    private FileChooserCallback listener;

    public FileChooserClient(FileChooserCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        listener.onMultipleFilesRequested(filePathCallback);
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        listener.onSingleFileRequested(valueCallback, acceptType);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        listener.onSingleFileRequested(valueCallback, acceptType);
    }

    public interface FileChooserCallback {

        /**
         * 通知选择多资源文件
         *
         * @param valueCallback 回调接口，可回传文件路径。
         */
        void onMultipleFilesRequested(ValueCallback<Uri[]> valueCallback);

        /**
         * 通知选择单个资源文件
         *
         * @param valueCallback 回调接口，可回传文件路径。
         * @param acceptType    允许选择的文件类型
         */
        void onSingleFileRequested(ValueCallback<Uri> valueCallback, String acceptType);

    }

}
