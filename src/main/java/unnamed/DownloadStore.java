/*
 * Lookups against stored FileDownloadModel records: whether a model exists, and an id found from a
 * target file path.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public interface DownloadStore {


    boolean hasModel(final FileDownloadModel model);


    int getIdByPath(final String targetFilePath, final int pathAsDirectory);

}
