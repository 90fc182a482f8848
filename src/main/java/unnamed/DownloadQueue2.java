/*
 * Declares a queue of download listeners that can be checked, sized, cleared, pruned and given
 * task ids.
 */
package unnamed;

import java.util.List;

public interface DownloadQueue2 {

    boolean hasListener(DownloadListenerAdapter downloadListenerAdapter);

    int size();

    void clear();

    boolean remove(DownloadListenerAdapter downloadListenerAdapter);

    boolean hasId(int id);

    void setIds(List<Integer> list);
}
