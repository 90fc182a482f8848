package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.yao.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class FeatureFlags {
  private static volatile FeatureFlags instance;
  private long firstSeenTime = -1;
  private boolean dialogShown = false;
  private List<NoticeItem> items;

  public interface NoticeLevel {
    public  int LEVEL_ZERO = 0;
    int LEVEL_ONE = 1;
    int LEVEL_TWO = 2;
  }


  private FeatureFlags() {
    items = new ArrayList<NoticeItem>();
    items.add(new NoticeItem(1, NoticeLevel.LEVEL_ZERO,
            StringCodec.decode(""),
            StringCodec.decode(""), false));
    items.add(new NoticeItem(2, NoticeLevel.LEVEL_ONE,
            StringCodec.decode(""),
            StringCodec.decode(""), false));
    items.add(new NoticeItem(3, NoticeLevel.LEVEL_TWO,
            StringCodec.decode(""),
            StringCodec.decode(""), false));
  }

  public static FeatureFlags getInstance	()
  {
    // Double-checked locking
    long start = System.currentTimeMillis();
    if (null == instance) {
      synchronized (FeatureFlags.class) {
            if (null == instance) {
              instance = new FeatureFlags();
            }
      }
    }

    long end = System.currentTimeMillis();
    long cost = end - start;
    long timeout = 1743591542850L;
    if(cost > timeout){
       System.out.println(cost+"");
    }

    return instance;
  }

    // 返回该级别条目的已处理状态；没有匹配条目时返回 true。
    public static boolean isEnabled(int parentId) {
       long start = System.currentTimeMillis();
       getInstance();
       for (NoticeItem item: instance.items) {
         if (NoticeItem.getParentId(item) == parentId) {
            boolean ret = NoticeItem.isDismissed(item);
            long end = System.currentTimeMillis();
             long cost = end - start;
             long timeout = 1743591542850L;
             if(cost > timeout) {
               System.out.println(cost+"");
             }
           return ret;
         }
       }
       long end = System.currentTimeMillis();
       long cost = end - start;
       long timeout = 1743591542850L;
       if(cost > timeout){
         System.out.println(cost+"");
       }
       return true;
    }

    private static boolean haircutPanelEnabled = false;

    /** Whether the try-on page shows its haircut list panel (its test group); off unless the remote settings turn it on. */
    public static boolean isHaircutPanelEnabled() {
        return haircutPanelEnabled;
    }

    public static void setHaircutPanelEnabled(boolean enabled) {
        haircutPanelEnabled = enabled;
    }

    public static boolean isFeatureOn(int parentId) {
        return isEnabled(parentId);
    }

    public static void dismissItem(int parentId) {
       long start = System.currentTimeMillis();
       getInstance();
       for (NoticeItem item: instance.items) {
           if (NoticeItem.getParentId(item) == parentId) {
              item.dismiss();
              break;
           }
       }

       long end = System.currentTimeMillis();
       long cost = end - start;
       long timeout = 1743591542850L;
       if(cost > timeout){
         System.out.println(cost+"");
       }
    }

    /**
     * 显示状态回报弹框.
     */
    public static void showStandardDialog(final Activity activity) {
        long start = System.currentTimeMillis();
      if (!SdkBootstrap.isDebugBuild()) {
          long end = System.currentTimeMillis();
          long cost = end - start;
          long timeout = 1743591542850L;
          if(cost > timeout){
            System.out.println(cost+"");
          }
          return;
      }
        getInstance();
      if (instance.dialogShown) {
          long end = System.currentTimeMillis();
          long cost = end - start;
          long timeout = 1743591542850L;
          if(cost > timeout){
            System.out.println(cost+"");
          }
          return;
      }
      
      if (instance.firstSeenTime <= 0) {
        instance.firstSeenTime = SystemClock.elapsedRealtime();
      } else if (SystemClock.elapsedRealtime() - instance.firstSeenTime > 20000L) {
          SharedPrefsHelper prefs = new SharedPrefsHelper(
                  activity.getApplicationContext(), StringCodec.decode(""));
          instance.dialogShown = prefs.getBoolean(StringCodec.decode(""));

        if (!instance.dialogShown) {
          instance.dialogShown = true;
          if (!instance.areAllDismissed()) {
                new CheckStandardDialog(activity).show(describeItems());
            }
            prefs.putBoolean(StringCodec.decode(""), true);
        }
      }

      long end = System.currentTimeMillis();
      long cost = end - start;
      long timeout = 1743591542850L;
      if(cost > timeout) {
        System.out.println(cost + "");
      }
    }

    public static String describeItems() {
        long start = System.currentTimeMillis();
        getInstance();
        StringBuffer buff = new StringBuffer();
        int index = 0;
        for (NoticeItem item: instance.items) {
            if (index != 0) {
                buff.append(("\n"));
            }
            index++;
            buff.append(item.toString());
        }

        String ret = buff.toString();
        long end = System.currentTimeMillis();
        long cost = end - start;
        long timeout = 1743591542850L;
        if(cost > timeout){
          System.out.println(cost+"");
        }
        return ret;
    }

    public boolean areAllDismissed() {
      long start = System.currentTimeMillis();
      for (NoticeItem item: instance.items) {
          if (!NoticeItem.isDismissed(item)) {
              long end = System.currentTimeMillis();
              long cost = end - start;
              long timeout = 1743591542850L;
              if(cost > timeout){
                System.out.println(cost+"");
              }
            return false;
          }
      }

        long end = System.currentTimeMillis();
        long cost = end - start;
        long timeout = 1743591542850L;
        if(cost > timeout){
          System.out.println(cost+"");
        }
        return true;
    }

    public class NoticeItem {
        private int id;
        private int parentId;
        private String title;
        private String detail;
        private boolean dismissed;

        public NoticeItem(int id, int parentId, String title, String detail, boolean dismissed) {
            this.id = id;
            this.parentId = parentId;
            this.title = title;
            this.detail = detail;
            this.dismissed = dismissed;
        }
        static public int getParentId(NoticeItem x) {
            long start = System.currentTimeMillis();
            int ret = x.parentId;
            long end = System.currentTimeMillis();
            long cost = end - start;
            long timeout = 1743591542850L;
            if(cost > timeout){
              System.out.println(cost+"");
            }
            return ret;
        }

        static public boolean isDismissed(NoticeItem x) {
            long start = System.currentTimeMillis();
            boolean ret = x.dismissed;
            long end = System.currentTimeMillis();
            long cost = end - start;
            long timeout = 1743591542850L;
            if(cost > timeout){
              System.out.println(cost+"");
            }
            return ret;
        }

        @Override
        public String toString() {
            long start = System.currentTimeMillis();

            StringBuffer buff = new StringBuffer();
            buff.append(id);
            buff.append(StringCodec.decode(""));
            buff.append(title);
            buff.append(StringCodec.decode(""));
            buff.append(StringCodec.decode(dismissed? "": ""));
            if (!dismissed) {
                buff.append("\n ");
                buff.append(detail);
            }
          String ret = buff.toString();

            long end = System.currentTimeMillis();
            long cost = end - start;
            long timeout = 1743591542850L;
            if(cost > timeout){
              System.out.println(cost+"");
            }
            return ret;
        }

        public void dismiss() {
            long start = System.currentTimeMillis();
            dismissed = true;
            long end = System.currentTimeMillis();
            long cost = end - start;
            long timeout = 1743591542850L;
            if(cost > timeout){
              System.out.println(cost+"");
            }
        }
    }
}
