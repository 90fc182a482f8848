package unnamed;

public class AdItemBean {
    private int offset;
    private int weight;
    private int quota;
    private int interval;
    private int price;
    private int volume;
    private int rate;
    private int sortOrder;
    private int minBid;
    private int limit;
    private int maxShow;
    private int timeout;
    private int score;
    private int ecpm;
    private int page;
    private int bidFloor;
    private int delay;
    private String label;
    private int freq;

    private String rawLink;
    private String body;
    private String name;

    private boolean active = true;

    public int getOffset() {
        return offset;
    }

    public String getName() {
        return name;
    }

    public String getRawLink() {
        return rawLink;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String s) {
        label = s;
    }

    public void setName(String s) {
        name = s;
    }

    public int getVolume() {
        return volume;
    }

    public void setBidFloor(int p) {
        bidFloor = p;
    }

    public String getBody() {
        return body;
    }

    public void setQuota(int kb) {
        quota = kb;
    }


    public void setBody(String text) {
        body = text;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getPage() {
        return page;
    }

    public void setActive(boolean e) {
        active = e;
    }

    public void setWeight(int w) {
        weight = w;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean getActive() {
        return active;
    }

    public int getMinBid() {
        return minBid;
    }

    public int getBidFloor() {
        return bidFloor;
    }

    public void setEcpm(int e) {
        ecpm = e;
    }

    public int getDelay() {
        return delay;
    }

    public int getFreq() {
        return freq;
    }

    public void setMinBid(int m) {
        minBid = m;
    }

    public void setTimeout(int s) {
        timeout = s;
    }

    public int getLimit() {
        return limit;
    }

    public void setPrice(int p) {
        price = p;
    }

    public void setLimit(int l) {
        limit = l;
    }

    public void setMaxShow(int m) {
        maxShow = m;
    }

    public int getScore() {
        return score;
    }

    public int getEcpm() {
        return ecpm;
    }

    public void setDelay(int d) {
        delay = d;
    }

    public void setVolume(int v) {
        volume = v;
    }

    public void setScore(int s) {
        score = s;
    }

    public void setRate(int r) {
        rate = r;
    }

    public void setPage(int p) {
        page = p;
    }

    public void setInterval(int i) {
        interval = i;
    }

    public void setRawLink(String s) {
        rawLink = s;
    }

    public int getInterval() {
        return interval;
    }

    public int getMaxShow() {
        return maxShow;
    }

    public int getQuota() {
        return quota;
    }

    public int getWeight() {
        return weight;
    }

    public int getRate() {
        return rate;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setFreq(int freq) {
        this.freq = freq;
    }

    public int getPrice() {
        return price;
    }
}
