package contract;

/** The song-order page (SingerListActivity) as its presenter (ChatTextParser) sees it. */
public interface AccountUtils {
    String getRoomId();

    /** Selected singer uids, comma separated ("" for none). */
    String getSingerUidsParam();

    /** Picked songs per singer, "uid:id,id;uid:id;" ("" for none). */
    String getAuditionParam();

    void setPrices(int singerPrice, int auditionPrice);

    void onOrderCreated(int code, String msg, Integer giftOrderId);

    void onAuditionOrderResult(int code, String msg, Integer giftOrderId);

    /** The prices are in: the page can show its totals. */
    void onSceneReady();
}
