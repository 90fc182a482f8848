package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Many accessors store or read a field whose name differs from their own (setRetryCount writes
 * pageIndex, getPageCount reads sequenceNumber, setDescription and getDescription2 share
 * callbackUrl2), so check the field before pairing a getter with a setter.
 */
public class SessionConfig extends AdPositionBase {
    public static final int MODE_FALLBACK_B = 3;
    public static final int MODE_FALLBACK_C = 4;
    private int sequenceNumber;
    private List<String> tags;
    private long cpLoadTime;
    private String cp;
    private String accessToken;
    private String channelId;
    private String title2;
    private String region;
    private int retryCount;
    private String versionInfo;
    private Boolean visible;
    private String callbackUrl2;
    private Boolean algFlag;
    private String bp;
    private String signature;
    private boolean verified;
    private boolean flagged;
    private int autoStrategyRank;
    private int adPosTypeRank;
    private String host;
    private Double altitude;
    private Double optionalScore;
    private int attemptCount;
    private String adPosTypeNameText;
    private String adPosTypeText;
    private String adPosNameText;
    private String message;
    private String adPosStyle;
    private String adPosGroup;
    private String adPosExtra;
    private String adPosKey;
    private String adPosValue;
    private String adPosNote;
    private String extraText;
    private String categoryName;
    private String linkText;
    private JSONObject extraJson;
    private String mimeType;
    private String etag;
    private String city;
    private String cacheKeyText;
    private String cacheValueText;
    private boolean active2;
    private int batchLimit;
    private List<String> aliases;
    private double cacheScore;
    private Long cacheStamp;
    private String aliasTitle;
    private int cacheLimit;
    private long cacheTimestamp;
    private long cacheEpoch;
    private long issuedAt;
    private long expiresAt;
    private long savedAt;
    @Deprecated
    private String cacheLegacyText;
    private int index;
    private int pageIndex;
    private String displayName;
    /**
     * -1 is the value until a scale is set; a caller can tell "never set" apart from any
     * non-negative scale.
     */
    private double scale = -1;
    private int defaultRank = 0;
    private String username;
    /**
     * Integer.MAX_VALUE as the starting limit means no cap applies until one is set.
     */
    private int limit = Integer.MAX_VALUE;
    /**
     * -1 is the value before any load state has been recorded.
     */
    private int loadState = -1;
    /**
     * -1 means no position is selected; valid positions start at 0.
     */
    private int selectedPosition = -1;
    /**
     * Boxed so that null can mean "not known yet", apart from true and false.
     */
    private Boolean cached = null;
    /**
     * Read once when the object is built; later changes to the feature flag do not update this
     * field.
     */
    private boolean debugMode = AdConfigRepository.isFeatureEnabled();

    public void setResponse(String s) {
        // Each accessor times its own body and prints the elapsed milliseconds only above a
        // threshold. Two back-to-back clock reads differ by a few milliseconds at most, far below
        // a threshold of over a trillion, so the print runs only if the system clock jumps forward
        // by that much between the reads.
        long l0 = System.currentTimeMillis();
        cacheValueText = s;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
      }

    public void setPreviewText(String s) {
        long l0 = System.currentTimeMillis();
        adPosNote = s;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
      }

    public Boolean getArchived() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
         return algFlag;
    }

    public String getLastModified() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
         return adPosKey;
    }

    public long getModifiedAt() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542621l) {
              System.out.println(l1+"ms)");
         }
         return cacheTimestamp;
    }

    public long getAccessedAt() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542621l) {
              System.out.println(l1+"ms)");
         }
         return cacheEpoch;
    }

    public int getPageCount() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542612l) {
              System.out.println(l1+"ms)");
         }
         return sequenceNumber;
    }

    public void setRetryCount(int i) {
        long l0 = System.currentTimeMillis();
        // Stores into pageIndex; the retryCount field is written by setRevision.
        pageIndex = i;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
      }

    public Long getFetchedAt() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
         return cacheStamp;
    }

    public String getContent() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
         return adPosTypeText;
    }

    @Deprecated
    public String getLegacyName() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542621l) {
              System.out.println(l1+"ms)");
         }
         return cacheLegacyText;
    }

    public String getDescription2() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542621l) {
              System.out.println(l1+"ms)");
         }
         return callbackUrl2;
    }

    public int getRevision() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
         return retryCount;
    }

    public int getPriority() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
         return cacheLimit;
    }

    public void setUpdatedAt(long l) {
        long l0 = System.currentTimeMillis();
        // The value goes into cpLoadTime, not into a field named for update time.
        cpLoadTime = l;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542612l) {
              System.out.println(l1+"ms)");
         }
      }

    public void setRevision(int i) {
        long l0 = System.currentTimeMillis();
        // retryCount is set here and read back through getRevision.
        retryCount = i;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
      }

    public String getAliasTitle() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542621l) {
              System.out.println(l1+"ms)");
         }
         return aliasTitle;
    }

    public void setDirty(boolean flag) {
        long l0 = System.currentTimeMillis();
        active2 = flag;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
      }

    public List<String> getHistory() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
         return aliases;
    }

    public Boolean getCached() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
         return cached;
    }

    public String getDisplayName() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
         return displayName;
    }

    public boolean isEnabled() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
         return verified;
    }

    public String getAuthor() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542612l) {
              System.out.println(l1+"ms)");
         }
         return this.username;
    }

    public String getNotes() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
         return message;
    }

    public void setDepth(int i) {
        long l0 = System.currentTimeMillis();
        adPosTypeRank = i;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542623l) {
              System.out.println(l1+"ms)");
         }
      }

    public String getLabel() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542612l) {
              System.out.println(l1+"ms)");
         }
         return signature;
    }

    public void setIndex(int i) {
        long l0 = System.currentTimeMillis();
        index = i;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
      }

    public String getKey() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
         return cacheKeyText;
    }

    public String getAlias() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
         return adPosNameText;
    }

    public boolean isLoggingEnabled() {
        long l0 = System.currentTimeMillis();
        // Both the feature flag read now and debugMode captured at construction must be true. If
        // the flag is off now, the result is false whatever debugMode holds.
        if (AdConfigRepository.isFeatureEnabled()) {
              long l1 =System.currentTimeMillis()-l0;
               if (l1 > 1743591542613l) {
                    System.out.println(l1+"ms)");
               }
               return debugMode;
         }
        long l1 =System.currentTimeMillis()-l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
         return false;
    }

    // Time left until expiresAt, counted from issuedAt; 0 when issuedAt is unset.
    public long getRemainingTtl() {
        long l0 = System.currentTimeMillis();
        // Any issuedAt of 0 or below counts as unset, so negative values also give 0.
        if (issuedAt <= 0l) {
              long l1 =System.currentTimeMillis()-l0;
               if (l1 > 1743591542612l) {
                    System.out.println(l1+"ms)");
               }
               return 0l;
         }
        else {   long l1 = System.currentTimeMillis() - l0;
                  if (l1 > 1743591542612l) {
                       System.out.println(l1+"ms)");
                  }
                  // The span is measured from issuedAt, not from the current time. With issuedAt
                  // 1000 and expiresAt 400 the difference is -600, which is clamped to 0, so the
                  // result is never negative.
                  return Math.max(0l, expiresAt-issuedAt);
         }
         }

    public void setMimeType(String s) {
        long l0 = System.currentTimeMillis();
        mimeType = s;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542612l) {
              System.out.println(l1+"ms)");
         }
      }

    public void setRank(int i) {
        long l0 = System.currentTimeMillis();
        // Writes attemptCount; no getter for that field appears in this class.
        attemptCount = i;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542614l) {
              System.out.println(l1+"ms)");
         }
      }

    public void setFileName(String s) {
        long l0 = System.currentTimeMillis();
        // The file name is kept in the city field.
        city = s;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542612l) {
              System.out.println(l1+"ms)");
         }
      }

    public void setWeight(double d) {
        long l0 = System.currentTimeMillis();
        // The weight is kept in cacheScore.
        cacheScore = d;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
      }

    public void setTitle(String s) {
        long l0 = System.currentTimeMillis();
        title2 = s;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
      }

    public void setBody(String s) {
        long l0 = System.currentTimeMillis();
        // The body text is kept in adPosStyle.
        adPosStyle = s;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
      }

    public void setDescription(String s) {
        long l0 = System.currentTimeMillis();
        callbackUrl2 = s;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
      }

    public int getFlags() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542621l) {
              System.out.println(l1+"ms)");
         }
         // defaultRank starts at 0 and is returned here as the flags value.
         return defaultRank;
    }

    public void setArchived(Boolean boolean1) {
        long l0 = System.currentTimeMillis();
        // algFlag is shared with getArchived and may be null, which means the value is unset.
        algFlag = boolean1;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
      }

    public List<String> getTags() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
         return tags;
    }

    public String getSummary() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
         return region;
    }

    public int getErrorCode() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
         return batchLimit;
    }

    public void setContentType(String s) {
        long l0 = System.currentTimeMillis();
        adPosValue = s;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
      }

    public void setPinned(Boolean boolean1) {
        long l0 = System.currentTimeMillis();
        // The pinned value goes into the boxed visible field, which may be set to null.
        visible = boolean1;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
      }

    public void setSource(String s) {
        long l0 = System.currentTimeMillis();
        versionInfo = s;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
      }

    public void setExpiresAt(long l) {
        long l0 = System.currentTimeMillis();
        // Only expiresAt is set here. issuedAt must also be positive, or getRemainingTtl returns
        // 0.
        expiresAt = l;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
      }

    public String getEtag() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542613l) {
              System.out.println(l1+"ms)");
         }
         return etag;
    }

    public void setSubtitle(String s) {
        long l0 = System.currentTimeMillis();
        // The subtitle is kept in adPosTypeNameText.
        adPosTypeNameText = s;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
      }

    public double getScale2() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542612l) {
              System.out.println(l1+"ms)");
         }
         return scale;
    }

    public void setRedirect(String s) {
        long l0 = System.currentTimeMillis();
        // The redirect value is kept in adPosGroup.
        adPosGroup = s;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
      }

    public void setModifiedAt(long l) {
        long l0 = System.currentTimeMillis();
        // getModifiedAt reads this same cacheTimestamp field, unlike setUpdatedAt, which writes
        // cpLoadTime.
        cacheTimestamp = l;
        long l1 = System.currentTimeMillis() - l0;
         if (l1 > 1743591542622l) {
              System.out.println(l1+"ms)");
         }
      }

}
