package unnamed;

import org.json.JSONObject;

public class AdEventReport {
    private String token = "";
    private String error = "-11128";
    private String creative = "";
    private String videoData = "";
    private int slot = -1;
    private long elapsedMillis = 0L;

    @Override
    public String toString() {
        return toJson().toString();
    }

    public void setVideoData(String VideoData) {
        this.videoData = VideoData;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getSlot() {
        return this.slot;
    }

    public String getVideoData() {
        return this.videoData;
    }

    public String getToken() {
        return this.token;
    }

    public long getElapsedMillis() {
        return this.elapsedMillis;
    }

    public void setCreative(String creative) {
        this.creative = creative;
    }

    public void setElapsedMillis(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }

    public String getCreative() {
        return this.creative;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }


    public void update(String videoData, String error, String token, String creative, int slot, long elapsedMillis) {
        this.token = token;
        this.error = error;
        this.videoData = videoData;
        this.creative = creative;
        this.slot = slot;
        this.elapsedMillis = elapsedMillis;
    }

    public void setError(String str) {
        error = str;
    }

    public AdEventReport(String err) {
        this.error = err;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("tk", this.token)
                    .put("vd", this.videoData)
                    .put("cr", this.creative)
                    .put("err", this.error)
                    .put("sl", this.slot);
        } catch (Exception ignore) {

        }
        return json;
    }

    public String getError() {
        return error;
    }
}
