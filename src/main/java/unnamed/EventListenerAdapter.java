package unnamed;

public abstract class EventListenerAdapter extends BaseTaskListener {

  @Override
  public void onBegin(Task isStart, int taskId, int activityId) {}

  public void onStarted(
      Task task, String cdnIpString, boolean alternative, long blocksRemaining, long length) {}

  @Override
  public void onEventStart(
      Task isStart, String cdnIpString, boolean alternative, int blocksRemaining, int length) {}

  public void onError(Task payload, Throwable size, int bytes, long elapsedRealtime) {}

  @Override
  public void onFailure(Task payload, Throwable throwable, int responseCode, int retryCount) {}

  public abstract void onCancel(Task alignable, long completed, long isFirst);

  public abstract void onEnd(Task task, long enclosedBy, long enclosing);

  @Override
  public void onPause(Task buffer, int left, int right) {}

  @Override
  public void onResume(Task buffer, int left, int right) {}

  public abstract void onCompleted(Task file, long currentBytes, long expectedBytes);

  public EventListenerAdapter() {}

  public EventListenerAdapter(int callbackMinInterval) {
    super(callbackMinInterval);
  }
}
