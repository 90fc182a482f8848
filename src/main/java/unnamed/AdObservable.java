package unnamed;

import java.util.Observable;

/** The observers of a waterfall; each event reaches them all. */
public class AdObservable extends Observable {
    public void notifyObservers(AdEvent event) {
        // The manager is filled from the source only when it is still unset, so one set by the
        // sender is kept.
        if (event != null && event.source instanceof ChainedAdManager && event.manager == null) {
            event.manager = (ChainedAdManager) event.source;
        }
        // Observable notifies only after setChanged(); without it, no observer would hear the
        // event.
        setChanged();
        super.notifyObservers(event);
    }
}
