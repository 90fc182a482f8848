package unnamed;

public interface EventTracker4 extends BaseTracker {}
