package unnamed;

import java.io.IOException;

public final class PoolBufferFactory implements BufferSource.BufferSourceFactory {

    private final long segmentSize;

    public PoolBufferFactory(long segmentSize) {

        this.segmentSize = segmentSize;
    }

    @Override
    public BufferSource take(int size) throws IOException {
        Buffer reusable = new Buffer(this.segmentSize);
        Buffer body = new Buffer(this.segmentSize);

        try {
            Segment firstSegment = SegmentPool.take(0);
            reusable.write(firstSegment);
            int firstSegmentSize = reusable.size();
            boolean evenSegmentSize = firstSegmentSize % 2 == 0;

            int secondSegmentSize = evenSegmentSize ? firstSegmentSize + 1 : firstSegmentSize - 1;
            Segment secondSegment = SegmentPool.take(secondSegmentSize);
            body.write(secondSegment);

            // The buffer with the even size is returned and is linked to the other one
            if (evenSegmentSize) {
                reusable.writeTo(body);
                return reusable;
            } else {
                body.writeTo(reusable);
                return body;
            }
        } catch (IOException e) {
            IoUtils.closeQuietly(reusable);
            IoUtils.closeQuietly(body);
            throw e;
        }
    }

    @Override
    public BufferSource.BufferSourceFactory createPool() {
        return new SegmentBufferFactory(segmentSize);
    }
}
