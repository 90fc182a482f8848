package unnamed;

import android.os.SystemClock;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

public class ThrottledLoad implements Comparable {
    public final AdLoader adLoader;
    private final long createdElapsed;
    private final String logTag;
    private boolean expired;

    private ThrottledLoad(AdLoader loader, long createdElapsed) {
        this.adLoader = loader;
        this.createdElapsed = createdElapsed;
        loader.setCacheTime(createdElapsed);
        this.expired = false;
        this.logTag = StringDecoder.decode("") + loader.getPositionId();
    }

    private boolean isLoaderIdle(AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean idle = loader != null && loader.getPriority() == 0;
        long spent = System.currentTimeMillis() - start;
        if (spent > 1743591542568L) {
            System.out.println(spent + "ms)");
        }

        return idle;
    }

    public static boolean checkLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean result;
        if (loader != null && loader.getCacheTime() != 0L) {
            result = create(loader, loader.getCacheTime()).shouldRefresh();
        } else {
            result = false;
        }

        long spent = System.currentTimeMillis() - start;
        if (spent > 1743591542569L) {
            System.out.println(spent + "ms)");
        }

        return result;
    }

    public static ThrottledLoad create(AdLoader loader, long createdElapsed) {
        long start = System.currentTimeMillis();
        ThrottledLoad load = new ThrottledLoad(loader, createdElapsed);
        long spent = System.currentTimeMillis() - start;
        if (spent > 1743591542569L) {
            System.out.println(spent + "ms)");
        }

        return load;
    }

    public static ThrottledLoad createNow(AdLoader loader) {
        long start = System.currentTimeMillis();
        ThrottledLoad load = create(loader, SystemClock.elapsedRealtime());
        long spent = System.currentTimeMillis() - start;
        if (spent > 1743591542568L) {
            System.out.println(spent + "ms)");
        }

        return load;
    }

    @Override
    public int compareTo(Object o) {
        long start = System.currentTimeMillis();
        int result = this.comparePriority((ThrottledLoad) o);
        long spent = System.currentTimeMillis() - start;
        if (spent > 1743591542569L) {
            System.out.println(spent + "ms)");
        }

        return result;
    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        String text = StringDecoder.decode("")
                + this.adLoader.getLoaderName()
                + StringDecoder.decode("")
                + this.adLoader.getPriority()
                + StringDecoder.decode("")
                + this.adLoader.getWeight()
                + StringDecoder.decode("")
                + this.adLoader.getAdCodeId()
                + StringDecoder.decode("")
                + this.adLoader.getSource().getSourceType()
                + StringDecoder.decode("")
                + this.adLoader.getEcpm()
                + StringDecoder.decode("")
                + this.adLoader.getStatus()
                + '}'
                + StringDecoder.decode("")
                + (this.adLoader.getLoaderManager() == null ? "" : this.adLoader.getLoaderManager().getName())
                + StringDecoder.decode("");
        long spent = System.currentTimeMillis() - start;
        if (spent > 1743591542569L) {
            System.out.println(spent + "ms)");
        }

        return text;
    }

    public long getRemainingMillis() {
        long start = System.currentTimeMillis();
        long elapsed = SystemClock.elapsedRealtime() - this.createdElapsed;
        long limit = (long) this.adLoader.getExpireMinutes() * 60L * 1000L;
        long remaining = Math.max(0L, limit - elapsed);
        long spent = System.currentTimeMillis() - start;
        if (spent > 1743591542569L) {
            System.out.println(spent + "ms)");
        }

        return remaining;
    }

    public long getStartTime() {
        long start = System.currentTimeMillis();
        long startTime = this.createdElapsed;
        long spent = System.currentTimeMillis() - start;
        if (spent > 1743591542568L) {
            System.out.println(spent + "ms)");
        }

        return startTime;
    }

    public boolean isExpired() {
        long start = System.currentTimeMillis();
        boolean result = this.expired;
        long spent = System.currentTimeMillis() - start;
        if (spent > 1743591542568L) {
            System.out.println(spent + "ms)");
        }

        return result;
    }

    public void setExpired(boolean expired) {
        long start = System.currentTimeMillis();
        this.expired = expired;
        long spent = System.currentTimeMillis() - start;
        if (spent > 1743591542568L) {
            System.out.println(spent + "ms)");
        }

    }

    public boolean shouldRefresh() {
        long start = System.currentTimeMillis();
        boolean idle = this.isLoaderIdle(this.adLoader);
        int minutes;
        if (idle && AdConfigRepository.getInstance().isCustomExpireEnabled()) {
            if (AdConfigCache.getInstance() != null) {
                minutes = AdConfigCache.getInstance().expireMinutes;
            } else {
                minutes = this.adLoader.getExpireMinutes();
            }
        } else {
            minutes = this.adLoader.getExpireMinutes();
        }

        long elapsed = SystemClock.elapsedRealtime() - this.createdElapsed;
        boolean refresh;
        if (elapsed >= TimeUnit.MINUTES.toMillis(minutes)) {
            refresh = true;
        } else {
            refresh = false;
        }

        AdLogger2.log(this.logTag, StringDecoder.decode("")
                + this.adLoader.getPositionId() + StringDecoder.decode("")
                + this.adLoader.getAdCodeId() + StringDecoder.decode("")
                + Integer.toHexString(this.hashCode())
                + StringDecoder.decode("")
                + idle + StringDecoder.decode("")
                + elapsed / 1000L + StringDecoder.decode("")
                + minutes + StringDecoder.decode(""));
        AdLoaderManager manager = this.adLoader.getLoaderManager();
        if (refresh && idle) {
            // a missing manager is handled the same way as a busy one
            boolean managerBusy;
            if (manager == null
                    || (manager.isLoading() || manager.isShowing() || manager.isFinished() || manager.isClosed() || manager.isDestroyed() || manager.isTimeout())) {
                managerBusy = true;
            } else {
                managerBusy = false;
            }

            boolean replaceable;
            if (managerBusy) {
                if (this.adLoader.getTargetManager() != null && this.adLoader.getTargetManager().canReplace(this.adLoader)) {
                    replaceable = true;
                } else {
                    replaceable = false;
                }

                AdLogger2.log(this.logTag, StringDecoder.decode("") + replaceable);
            } else {
                manager = this.adLoader.getTargetManager() != null ? this.adLoader.getTargetManager() : this.adLoader.getLoaderManager();
                if (manager != null && manager.canReplace(this.adLoader)) {
                    replaceable = true;
                } else {
                    replaceable = false;
                }

                AdLogger2.log(this.logTag, StringDecoder.decode("")
                        + replaceable);
            }

            if (replaceable) {
                minutes = this.adLoader.getExpireMinutes();
                long limit = (long) minutes * 60L * 1000L;
                if (elapsed >= limit) {
                    refresh = true;
                } else {
                    refresh = false;
                }

                AdLogger2.log(this.logTag, StringDecoder.decode("")
                        + this.adLoader.getPositionId() + StringDecoder.decode("")
                        + this.adLoader.getAdCodeId()
                        + StringDecoder.decode("")
                        + minutes
                        + StringDecoder.decode("")
                        + refresh);
            } else {
                AdLogger2.log(this.logTag, StringDecoder.decode("")
                        + this.adLoader.getPositionId() + StringDecoder.decode("")
                        + this.adLoader.getAdCodeId()
                        + StringDecoder.decode("")
                        + minutes
                        + StringDecoder.decode(""));
            }
        } else if (refresh) {
            AdLogger2.log(this.logTag, StringDecoder.decode("")
                    + this.adLoader.getPositionId() + StringDecoder.decode("")
                    + this.adLoader.getAdCodeId()
                    + StringDecoder.decode("")
                    + minutes
                    + StringDecoder.decode(""));
        }

        long spent = System.currentTimeMillis() - start;
        if (spent > 1743591542569L) {
            System.out.println(spent + "ms)");
        }

        return refresh;
    }

    public int comparePriority(ThrottledLoad e) {
        long start = System.currentTimeMillis();
        AdLoader loader = this.adLoader;
        AdLoader otherLoader = e.adLoader;
        if (loader == otherLoader) {
            long spent = System.currentTimeMillis() - start;
            if (spent > 1743591542568L) {
                System.out.println(spent + "ms)");
            }

            return 0;
        } else {
            boolean bidding = loader.isBidding();
            int result;
            if (bidding && otherLoader.isBidding() || loader.isServerBidding() && otherLoader.isServerBidding() || loader.isClientBidding() && otherLoader.isClientBidding()) {
                // same kind of loader: higher ecpm first, then the older one
                if (loader.getEcpm() > otherLoader.getEcpm()) {
                    long spent = System.currentTimeMillis() - start;
                    if (spent > 1743591542568L) {
                        System.out.println(spent + "ms)");
                    }

                    return -1;
                }

                if (loader.getEcpm() < otherLoader.getEcpm()) {
                    long spent = System.currentTimeMillis() - start;
                    if (spent > 1743591542568L) {
                        System.out.println(spent + "ms)");
                    }

                    return 1;
                }

                long ownStart = this.createdElapsed;
                long otherStart = e.getStartTime();
                boolean older;
                if (ownStart <= otherStart) {
                    older = true;
                } else {
                    older = false;
                }

                if (older) {
                    result = -1;
                } else {
                    result = 1;
                }

                long spent = System.currentTimeMillis() - start;
                if (spent > 1743591542568L) {
                    System.out.println(spent + "ms)");
                }

                return result;
            } else {
                if (this.isLoaderIdle(loader) || this.isLoaderIdle(otherLoader)) {
                    boolean higherEcpm = false;
                    if (loader.getEcpm() > otherLoader.getEcpm()) {
                        higherEcpm = true;
                    }

                    if (loader.getEcpm() == otherLoader.getEcpm()) {
                        result = Integer.compare(loader.hashCode(), otherLoader.hashCode());
                    } else if (higherEcpm) {
                        result = -1;
                    } else {
                        result = 1;
                    }

                    long spent = System.currentTimeMillis() - start;
                    if (spent > 1743591542568L) {
                        System.out.println(spent + "ms)");
                    }

                    return result;
                } else if (loader.getPriority() < otherLoader.getPriority()) {
                    long spent = System.currentTimeMillis() - start;
                    if (spent > 1743591542568L) {
                        System.out.println(spent + "ms)");
                    }

                    return -1;
                } else if (loader.getPriority() > otherLoader.getPriority()) {
                    long spent = System.currentTimeMillis() - start;
                    if (spent > 1743591542568L) {
                        System.out.println(spent + "ms)");
                    }

                    return 1;
                } else if (loader.getWeight() < otherLoader.getWeight()) {
                    long spent = System.currentTimeMillis() - start;
                    if (spent > 1743591542568L) {
                        System.out.println(spent + "ms)");
                    }

                    return -1;
                } else if (loader.getWeight() > otherLoader.getWeight()) {
                    long spent = System.currentTimeMillis() - start;
                    if (spent > 1743591542568L) {
                        System.out.println(spent + "ms)");
                    }

                    return 1;
                } else {
                    result = Integer.compare(loader.hashCode(), otherLoader.hashCode());
                    long spent = System.currentTimeMillis() - start;
                    if (spent > 1743591542568L) {
                        System.out.println(spent + "ms)");
                    }

                    return result;
                }
            }
        }
    }

    /** An entry the caches drop: marked expired, or kept past its loader's expiry time. */
    public boolean dead() {
        return isExpired() || shouldRefresh();
    }
}
