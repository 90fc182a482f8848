package unnamed;

public class FileSizeClassifier implements DownloadStrategy.SizeLevelProvider {


    private static final long LIMIT_1_MB = 1 * 1024 * 1024;
    private static final long LIMIT_5_MB = 5 * 1024 * 1024;
    private static final long LIMIT_50_MB = 50 * 1024 * 1024;
    private static final long LIMIT_100_MB = 100 * 1024 * 1024;

    @Override
    // 按文件大小划分等级 1~5
    public int getSizeLevel(int taskId, String etag, String downloadUrl, long tempLength) {
        if (tempLength < LIMIT_1_MB) {
            return 1;
        } else if (tempLength < LIMIT_5_MB) {
            return 2;
        } else if (tempLength < LIMIT_50_MB) {
            return 3;
        } else if (tempLength < LIMIT_100_MB) {
            return 4;
        } else {
            return 5;
        }
    }

}
