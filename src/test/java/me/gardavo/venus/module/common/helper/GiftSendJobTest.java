/*
 * Sends gifts through GiftSendRequests to the local ApiServer and checks the balances kept in its
 * ApiStore. The test opens a session for uid 10002 in the store and installs a header provider
 * carrying that id, so each request goes out as that user. It then sends a gift the server refuses
 * for balance and a cheaper one, comparing treasure and charm with values read before sending.
 * send builds the parameters and waits in await until the callback records a code, and the finally
 * block puts both users' fields back.
 */
package me.gardavo.venus.module.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.SendVgiftParams;
import me.venus.WeApplicationContext;
import stubs.server.ApiServer;
import stubs.server.ApiStore;

/**
 * Sending a gift (GiftSendRequests.sendGift, as the gift panel sends it): the server takes its price
 * from the sender's treasure and adds it to the receiver's charm; a gift the sender can't pay for is
 * refused with the server's message and costs nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeApplicationContext.class) // the app's base, without AppContext's start tasks
public class GiftSendJobTest {

    /** Bob's session, as a login leaves it. */
    static class Session implements HttpClient.HeaderProvider {
        /**
         * The session id the store handed out; requests made through HttpClient while this
         * provider is set carry it.
         */
        final String id;

        Session(String id) { this.id = id; }

        @Override public String buildSignHeader() { return ""; }
        @Override public String buildVersionToken() { return ""; }
        @Override public ApiRequest.UserSession getSession() { return () -> id; }
        /**
         * Session ids from answers are ignored, so the id stays the one opened by the test.
         */
        @Override public void saveSessionId(String sessionId, long timestamp) { }
        @Override public void setLong(String key, long value) { }
        @Override public long getLong(String key, long defaultValue) { return defaultValue; }
        @Override public Map<String, String> getExtraParams() { return null; }
    }

    /** What the panel hears back. */
    static class Result implements GiftSendRequests.GiftSendCallback {
        /**
         * Null until a callback arrives; await polls on it, and 0 marks success.
         */
        Integer code;
        String msg;

        @Override public void onSuccess(long uniqueId, SendVgiftParams giftParams) { code = 0; }
        @Override public void onFailed(int code, String msg) { this.code = code; this.msg = msg; }
    }

    private static Result send(int vgId, int count, int toUid) throws InterruptedException {
        GiftListBeanInfo gift = new GiftListBeanInfo();
        gift.setVgId(vgId);
        SendVgiftParams params = new SendVgiftParams();
        params.setSendVgiftsInfo(gift);
        params.setFriendUid(toUid + "");
        params.setCount(count);
        Result result = new Result();
        // The answer comes back asynchronously, so the result fields are read only after await
        // returns.
        GiftSendRequests.sendGift(null, params, result);
        await(() -> result.code != null);
        return result;
    }

    /**
     * Polls for up to 10 seconds, idling the main looper each round so callbacks posted there can
     * run; fails with "no answer" on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    @Test
    public void aGiftCostsTheSenderItsPriceAndOneTooDearIsRefused() throws Exception {
        ApiServer.startLocal();
        ApiStore store = ApiServer.local().store();
        // The id from openSession(10002) makes 10002 the sender of every gift below.
        HttpClient.getInstance().setHeaderProvider(new Session(store.openSession(10002)));
        // Balances are read first so the checks compare changes, not fixed amounts.
        int treasure = store.userByUid(10002).getIntValue("treasure");
        int charm = store.userByUid(10001).getIntValue("charm");

        try {
            Result dear = send(3, 1, 10001);
            assertEquals(ApiServer.ERR_BALANCE, (int) dear.code);
            assertEquals("余额不足", dear.msg);
            assertEquals(treasure, store.userByUid(10002).getIntValue("treasure"));

            Result rose = send(1, 3, 10001);
            assertEquals(0, (int) rose.code);
            // Three of gift 1 take 3 from the sender's treasure, and the receiver gains the same 3
            // in charm.
            assertEquals(treasure - 3, store.userByUid(10002).getIntValue("treasure"));
            assertEquals(charm + 3, store.userByUid(10001).getIntValue("charm"));
        } finally {
            // the server's users as they were, for the tests that follow in this process
            synchronized (store) {
                store.userByUid(10002).put("treasure", treasure);
                store.userByUid(10001).put("charm", charm);
            }
        }
    }
}
