package unnamed;

import android.os.SystemClock;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdLoaderCache3 {

   private static final String logTag = StringDecoder.decode("");
   // Load time of each loader, by its cache key
   private static final Map<String, Long> cts = new HashMap<>();

   // Record the ad configuration
   private static final Map<String, Map<String, AdConfig4.AdItem>> cachedAds = new HashMap<>();

   /**
    * Whether a cache timeout is configured for this loader.
    */
   public static boolean isLoaded(AdLoader loader) {

      long start = System.currentTimeMillis();

      Integer timeoutInSecond = getTimeoutSeconds(loader, false);
      boolean loaded = timeoutInSecond != null;

      long end = System.currentTimeMillis();
      if ((end - start) > 1743591542537L) {
         System.out.println((end - start) + "ms)");
      }

      return loaded;
   }

   public static void recordLoad(AdLoader loader) {

      long start = System.currentTimeMillis();

      String json = loader.getCacheKey();
      cts.put(json, SystemClock.elapsedRealtime());

      long end = System.currentTimeMillis();
      if ((end - start) > 1743591542537L) {
         System.out.println((end - start) + "ms)");
      }
   }

   /**
    * Whether the load recorded for this loader is still within its configured timeout.
    */
   public static boolean isCacheValid(AdLoader loader) {

      long start = System.currentTimeMillis();

      // Has a load been recorded?
      Long ct = cts.get(loader.getCacheKey());

      if (ct == null) {
         AdLogger2.log(logTag, StringDecoder.decode("") + loader.getDescription() + StringDecoder.decode("") + loader.getCacheKey() + StringDecoder.decode(
               "") + loader.getGroupId() + StringDecoder.decode(""));

         long end = System.currentTimeMillis();
         if ((end - start) > 1743591542537L) {
            System.out.println((end - start) + "ms)");
         }

         return false;
      }

      // Has the timeout passed?
      Integer timeoutInSecond = getTimeoutSeconds(loader, true);
      long timeoutInMills = timeoutInSecond != null ? (int) timeoutInSecond * (long) 1000 : 0;
      long elapsed = SystemClock.elapsedRealtime() - ct;
      boolean cacheValid = elapsed <= timeoutInMills;

      AdLogger2.log(logTag, StringDecoder.decode("") + loader.getDescription() + StringDecoder.decode("") + loader.getCacheKey() + StringDecoder.decode(
            "") + loader.getGroupId() + StringDecoder.decode("") + elapsed + StringDecoder.decode("") + timeoutInMills + StringDecoder.decode("") + cacheValid);

      long end = System.currentTimeMillis();
      if ((end - start) > 1743591542537L) {
         System.out.println((end - start) + "ms)");
      }

      return cacheValid;
   }

   public static void replaceAll(AdConfig4 adConfigPayload4) {

      long start = System.currentTimeMillis();

      AdLogger2.log(logTag, StringDecoder.decode(""));
      cachedAds.clear();

      if (adConfigPayload4 != null) {
         List<AdConfig4.AdGroup> groups = adConfigPayload4.groups;
         if (groups != null) {
            for (AdConfig4.AdGroup group : groups) {
               Map<String, AdConfig4.AdItem> subCachedAds = new HashMap<>();
               for (AdConfig4.AdItem ad : group.items) {
                  subCachedAds.put(ad.name, ad);
               }

               AdLogger2.log(logTag, StringDecoder.decode("") + group.name);
               cachedAds.put(group.name, subCachedAds);
            }
         }
      }

      long end = System.currentTimeMillis();
      if ((end - start) > 1743591542537L) {
         System.out.println((end - start) + "ms)");
      }
   }

   private static boolean isEmpty() {

      long start = System.currentTimeMillis();

      boolean isEmpty = cachedAds.size() == 0;

      long end = System.currentTimeMillis();

      if ((end - start) > 1743591542537L) {
         System.out.println((end - start) + "ms)");
      }

      return isEmpty;
   }

   public static Integer getTimeoutSeconds(AdLoader loader, boolean silentForNotFound) {

      long start = System.currentTimeMillis();

      if (isEmpty()) {
         if (silentForNotFound) {
            AdLogger2.log(logTag, StringDecoder.decode("") + loader.getDescription() + StringDecoder.decode("") + loader.getCacheKey());
         }

         long end = System.currentTimeMillis();
         if ((end - start) > 1743591542537L) {
            System.out.println((end - start) + "ms)");
         }

         return null;
      }

      String groupName = String.valueOf(loader.getGroupId());
      String itemName = loader.getItemConfig().getItemName();
      boolean isBidding = loader.isBidding() || loader.isMultiBidding();

      Map<String, AdConfig4.AdItem> subCachedAds = cachedAds.get(groupName);
      if (subCachedAds == null || subCachedAds.size() == 0) {
         if (silentForNotFound) {
            AdLogger2.log(logTag, StringDecoder.decode("") + groupName + StringDecoder.decode("") + loader.getDescription() + StringDecoder.decode("") + loader.getCacheKey());
         }

         long end = System.currentTimeMillis();
         if ((end - start) > 1743591542537L) {
            System.out.println((end - start) + "ms)");
         }

         return null;
      }

      AdConfig4.AdItem ad = subCachedAds.get(itemName);
      if (ad == null) {
         if (silentForNotFound) {
            AdLogger2.log(logTag, StringDecoder.decode("") + groupName + StringDecoder.decode("") + itemName + StringDecoder.decode("") + loader.getDescription() + StringDecoder.decode("") + loader.getCacheKey());
         }

         long end = System.currentTimeMillis();
         if ((end - start) > 1743591542537L) {
            System.out.println((end - start) + "ms)");
         }

         return null;
      }

      if (ad.disabled || isBidding) {
         if (silentForNotFound) {
            AdLogger2.log(logTag, StringDecoder.decode("") + groupName + StringDecoder.decode("") + itemName + StringDecoder.decode("") + loader.getDescription() + StringDecoder.decode("") + loader.getCacheKey());
         }

         long end = System.currentTimeMillis();
         if ((end - start) > 1743591542537L) {
            System.out.println((end - start) + "ms)");
         }

         return null;
      }

      if (silentForNotFound) {
         AdLogger2.log(logTag, StringDecoder.decode("") + groupName + StringDecoder.decode("") + itemName + StringDecoder.decode("") + ad.timeoutSeconds + StringDecoder.decode("") + loader.getDescription());
      }

      Integer result = ad.timeoutSeconds;

      long end = System.currentTimeMillis();
      if ((end - start) > 1743591542537L) {
         System.out.println((end - start) + "ms)");
      }

      return result;
   }

}
