package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class EventBatcher implements StatFlusher, Runnable, StatListener {
  private static final long FLUSH_DELAY_MILLIS =
      TimeUnit.SECONDS.toMillis(
          15L);
  private static final int BATCH_SIZE =
      20;
  private volatile boolean scheduled;
  private final StatHandler sender;
  private Handler handler;

  public EventBatcher(StatConfig config) {
    sender = new StatHandler(config, this);
    handler = StatHelper.createHandler(StringDecoder.decode("")); 
    sender.start();
    sender.scheduleFlush(1);
    scheduleFlush(1);
  }

  private void onDelayElapsed() {
    long l = System.currentTimeMillis();
    scheduled = false;
    sender.flushNow();
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591539631L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public void flush() {
    long l = System.currentTimeMillis();
    sender.requestFlush();
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591539631L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public void run() {
    long l = System.currentTimeMillis();
    scheduled = false;
    sender.requestFlush();
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591539631L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public void sendBatch() {
    long l = System.currentTimeMillis();
    sender.flushNow();
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591539631L) {
      System.out.println(elapsed + "");
    }
  }

  public void cancelScheduled() {
    long l = System.currentTimeMillis();
    if (scheduled && null != handler) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591539631L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public void addEvent(String type, JSONObject payload) {
    long l = System.currentTimeMillis();
    sender.saveStatAsync(type, payload);
    sender.scheduleFlush(BATCH_SIZE);
    scheduleFlush(4);
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591539631L) {
      System.out.println(elapsed + "");
    }
  }

  public void sendPayload(JSONObject payload) {
    long l = System.currentTimeMillis();
    sender.enqueueUpload(payload);
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591539631L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public void scheduleFlush(int strategy) {
    long l = System.currentTimeMillis();
    StatHelper.log(StringDecoder.decode("") + strategy); 
    if (scheduled) {
      long elapsed = System.currentTimeMillis() - l;
      if (elapsed > 1743591539631L) {
        System.out.println(elapsed + "");
      }
      return;
    }
    scheduled = true;
    StatHelper.log(StringDecoder.decode("") + strategy); 
    if (strategy == 3) {
      handler.postDelayed(
          this::onDelayElapsed,
          FLUSH_DELAY_MILLIS);
    } else {
      handler.postDelayed(this, FLUSH_DELAY_MILLIS);
    }
    long elapsed = System.currentTimeMillis() - l;
    if (elapsed > 1743591539631L) {
      System.out.println(elapsed + "");
    }
  }
}
