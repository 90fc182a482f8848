package unnamed;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.scheduler.Requirements;

public final class DownloadNotifier {

  public static void onInitialized(
      DownloadManager2.DownloadManagerListener listener, DownloadManager2 downloadManager, boolean initialized) {
  }

  public static void onRequirementsStateChanged(
      DownloadManager2.DownloadManagerListener listener, DownloadManager2 downloadManager, Requirements requirements, int notMetRequirements) {}

  public static void onIdle(DownloadManager2.DownloadManagerListener listener, DownloadManager2 downloadManager) {}

  public static void onWaiting(DownloadManager2.DownloadManagerListener listener, DownloadManager2 downloadManager) {}

  public static void onDownloadError(DownloadManager2.DownloadManagerListener listener,
      DownloadManager2 downloadManager, Download download, Exception exception) {

  }

  public static void onStopped(
      DownloadManager2.DownloadManagerListener listener, DownloadManager2 downloadManager, boolean isStopped) {
  }

  public static void onDownloadChanged(
      DownloadManager2.DownloadManagerListener listener, DownloadManager2 downloadManager, Download download) {
  }
}
