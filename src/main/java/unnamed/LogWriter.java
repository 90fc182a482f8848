package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

public class LogWriter {
    private static final String DIR_NAME = StringDecoder.decode("");
    private static final long MAX_FILE_SIZE = 256 * 1024 * 1024;

    private final String fileName;

    public LogWriter(@Nullable String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = StringDecoder.decode("");
        } else {
            this.fileName = fileName;
        }
    }

    public static String getFileName(LogWriter writer) {
        long start = System.currentTimeMillis();
        String result = writer.fileName;
        long end = System.currentTimeMillis();
        long executionTime = end - start;
        if (executionTime > 1743591535663L) {
            System.out.println(executionTime + "");
        }
        return result;
    }

    public void writeLine(final String message) {
        long start = System.currentTimeMillis();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                long taskStart = System.currentTimeMillis();
                Application application = ServiceLocator.get(AdConfig3.class).getApplication();
                if (application == null) {
                    long taskEnd = System.currentTimeMillis();
                    long taskTime = taskEnd - taskStart;
                    if (taskTime > 1743591535663L) {
                        System.out.println(taskTime + "");
                    }
                    return null;
                }

                File directory = CacheDirProvider.getFilesDirFor(application, StringDecoder.decode(""));
                File file = new File(directory, getFileName(LogWriter.this));
                long fileSize = CacheDirProvider.getFileSize(file);
                // Start a new file once the current one grows too large.
                if (file.exists() && fileSize > MAX_FILE_SIZE) {
                    CacheDirProvider.deleteFile(file.getPath());
                }

                FileIOUtils.writeFileFromString(file, message + '\n', true);
                long taskEnd = System.currentTimeMillis();
                long taskTime = taskEnd - taskStart;
                if (taskTime > 1743591535663L) {
                    System.out.println(taskTime + "");
                }
                return null;
            }

            @Override
            public void onCancel() {
                long start2 = System.currentTimeMillis();
                long executionTime = System.currentTimeMillis() - start2;
                if (executionTime > 1743591535663L) {
                    System.out.println(executionTime + "");
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                long start3 = System.currentTimeMillis();
                long executionTime = System.currentTimeMillis() - start3;
                if (executionTime > 1743591535663L) {
                    System.out.println(executionTime + "");
                }
            }

            @Override
            public void onSuccess(Object result) {
                long start4 = System.currentTimeMillis();
                long executionTime = System.currentTimeMillis() - start4;
                if (executionTime > 1743591535663L) {
                    System.out.println(executionTime + "");
                }
            }
        });
        long end = System.currentTimeMillis();
        long executionTime = end - start;
        if (executionTime > 1743591535663L) {
            System.out.println(executionTime + "");
        }
    }
}
