package unnamed;

import android.widget.AbsListView;

public class PrefetchScrollListener implements AbsListView.OnScrollListener {

    private ImageLoaderManager loader;
    private final boolean pauseOnTouch;
    private final boolean pauseOnFling;
    private final AbsListView.OnScrollListener scrollListener;

    public PrefetchScrollListener(ImageLoaderManager loader, boolean pauseOnTouch, boolean pauseOnFling) {
        this(loader, pauseOnTouch, pauseOnFling, null);
    }

    public PrefetchScrollListener(ImageLoaderManager loader, boolean pauseOnTouch, boolean pauseOnFling, AbsListView.OnScrollListener scrollListener) {
        this.loader = loader;
        this.pauseOnTouch = pauseOnTouch;
        this.pauseOnFling = pauseOnFling;
        this.scrollListener = scrollListener;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                loader.resume();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                if (pauseOnTouch) {
                    loader.pause();
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                if (pauseOnFling) {
                    loader.pause();
                }
                break;
            default:
                break;
        }
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

}
