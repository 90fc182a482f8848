package unnamed;

import com.alibaba.fastjson.JSON;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

/** Reads a position's config out of the server's protobuf answer: its fields as JSON, into the bean. */
public final class AdConfigResponseMapper {
    private AdConfigResponseMapper() {
    }

    public static PositionConfigBean map(Object response) {
        // Anything that is not a protobuf Message, null included, maps to null.
        if (!(response instanceof Message)) {
            return null;
        }
        // The JSON keys come from the proto field names, so the bean's properties must match them
        // to be filled.
        String json = JsonFormat.printToString((Message) response);
        return JSON.parseObject(json, PositionConfigBean.class);
    }
}
