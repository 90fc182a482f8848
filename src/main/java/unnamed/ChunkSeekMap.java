package unnamed;

public final class ChunkSeekMap implements SeekMap {
    private final ChunkIndex chunkIndex;
    private final long firstOffset;

    public ChunkSeekMap(ChunkIndex chunkIndex, long firstOffset) {
        this.chunkIndex = chunkIndex;
        this.firstOffset = firstOffset;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekPoints getSeekPointsForTime(long timeUs) {
        Checks.checkStateNotNull(chunkIndex.seekTable);
        ChunkIndex index = chunkIndex;
        ChunkIndex.SeekTable props = index.seekTable;
        long[] times = props.sampleNumbers;
        long[] offsets = props.offsets;

        int targetIndex = ArrayUtil.binarySearchFloor(times, index.getSampleNumber(timeUs), true, false);
        long result0 = targetIndex == -1 ? 0 : times[targetIndex];
        long result1 = targetIndex == -1 ? 0 : offsets[targetIndex];

        SeekPoint point0 = buildSeekPoint(result0, result1);
        SeekPoint point1 = null;

        if (point0.timeUs != timeUs && targetIndex != times.length - 1) {
            point1 = buildSeekPoint(times[targetIndex+1],offsets[targetIndex+1]);
            return new SeekPoints(point0,point1);
        }

        return new SeekPoints(point0);
    }

    @Override
    public long getDurationUs() {
        return chunkIndex.getDurationUs();
    }

    private SeekPoint buildSeekPoint(long time, long offset) {
        time = 1000000L * time / chunkIndex.sampleRate;
        offset += firstOffset;
        return new SeekPoint(time, offset);
    }
}
