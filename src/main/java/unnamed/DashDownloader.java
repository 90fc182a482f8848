package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.DownloadException;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class DashDownloader extends SegmentDownloader<DashManifest> {

    private final UrlResolver urlResolver;

    public DashDownloader(DataSourceFactory dataSourceFactory,
                          CacheDataSource.u56abu579cu6e06u56abu6e06u56abu6e06u579c cacheDataSourceFactory
    ) {
        this(dataSourceFactory, cacheDataSourceFactory, Runnable::run);
    }

    public DashDownloader(
            DataSourceFactory dataSourceFactory,
            CacheDataSource.u56abu579cu6e06u56abu6e06u56abu6e06u579c cacheDataSourceFactory,
            Executor executor
    ) {
        this(
                dataSourceFactory,
                new DashManifestParser(),
                cacheDataSourceFactory,
                executor);
    }

    public DashDownloader(
            DataSourceFactory dataSourceFactory,
            ParsingLoadable.Parser<DashManifest> manifestParser,
            CacheDataSource.u56abu579cu6e06u56abu6e06u56abu6e06u579c cacheDataSourceFactory,
            Executor executor
    ) {
        super(dataSourceFactory, manifestParser, cacheDataSourceFactory, executor);
        urlResolver = new UrlResolver();
    }

    /**
     * 构建下载块
     */
    private Chunk buildChunk(Segment s, String bu, long of,
                             RangedUri rn){
        return new Chunk(
                of,
                SegmentUtil.buildDataSpec(
                        s,
                        bu,
                        rn,
                        0));
    }
    
    /**
     * 添加分段到下载列表
     */
    private void addSegments(ManifestDataSource dataSource, Representation rn, long periodStartUs, long periodDurationUs, boolean allowIncomplete, ArrayList<Chunk> chunks) throws IOException, InterruptedException{
        for(int i = 0; i < rn.segments.size(); i++){
            Segment s = rn.segments.get(i);
            
            SegmentIndex index;
            try {
                index = loadSegmentIndex(dataSource,rn.type,s,allowIncomplete);
                if(index == null) throw new DownloadException("Missing segment index");
            } catch (IOException e){
                if (allowIncomplete) continue;
                throw e;
            }
            
            long sc = index.getSegmentCount(periodDurationUs);
            if(sc == -1) throw new DownloadException("Unbounded segment index");
            String bu = MediaUtil.castNonNull(urlResolver.selectBaseUrl(s.baseUrls)).url;

            RangedUri sl = s.getInitializationUri();
            if(sl != null) chunks.add(buildChunk(s, bu, periodStartUs, sl));
            
            RangedUri indexUri = s.getIndexUri();
            if(indexUri != null) chunks.add(buildChunk(s, bu, periodStartUs, indexUri));
            
            long f = index.getFirstSegmentNum();
            long lm = f + sc - 1;
            for(long x = f; x <= lm;x++){
                chunks.add(buildChunk(s, bu, periodStartUs + index.getTimeUs(x), index.getSegmentUrl(x)));
            }
        }
    }
    
    /**
     * 加载分段索引
     */
    @Nullable
    private SegmentIndex loadSegmentIndex(ManifestDataSource dataSource, final int type, final Segment s,boolean allowIncomplete)throws IOException,InterruptedException{
        SegmentIndex i = s.getIndex();
        if(i != null) return i;
        
        LoadedManifest lm = execute(new ThrowingCallable<LoadedManifest, IOException>(){
            
            @Override
            public LoadedManifest call() throws IOException {
                return SegmentUtil.loadChunkIndex(dataSource,type,s);
            }
        }, allowIncomplete);
        return lm == null ? null : new SegmentIndexWrapper(lm, s.timeOffset);
    }

    /** 获取下载块列表 */
    @Override
    public List<Chunk> getChunks(ManifestDataSource dataSource, DashManifest manifest, boolean allowIncomplete) throws IOException, InterruptedException{
        ArrayList<Chunk> chunks = new ArrayList<>();

        for (int i = 0; i < manifest.getAdaptationSetCount(); i++){
            AdaptationSet as = manifest.getAdaptationSet(i);
            long startUs = MediaUtil.msToUs(as.startTime);
            long pd = manifest.getDuration(i);
            List<Representation> rs = as.representations;

            for(int j = 0; j < rs.size() ; j++){
                addSegments(dataSource,rs.get(j),startUs,pd,allowIncomplete,chunks);
            }
        }

        return chunks;
    }
}
