// Replacement for the app's API server: a local HTTP server on 127.0.0.1 that answers the client's form calls from ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Speaks the client's protocol (me.gardavo.venus.base.http_v2.HttpClient): a form POST whose
 * "method" field names the call, "sessionId" the session, "encodeKeys" the URL-encoded fields and
 * "signKeys"/"sign" an MD5 over the signed fields. Every answer is
 * {"errCode":0,"errMsg":"","data":...}; a login answer adds "sessionId" and "expire".
 */
public class ApiServer {
    public static final int ERR_PHONE = 1001;
    public static final int ERR_SMS_CODE = 1002;
    public static final int ERR_PASSWORD = 1003;
    public static final int ERR_NO_USER = 1004;
    public static final int ERR_SIGN = 1005;
    /** The code the client registers as LoginErrorCode: the session is gone. */
    public static final int ERR_SESSION = 725;
    /** A room that cannot be entered (the client shows its own dialog for it). */
    public static final int ERR_ROOM = 4005;
    /** The code AppConfig.ResultCodes treats as "balance too low". */
    public static final int ERR_BALANCE = 6401;
    public static final int ERR_METHOD = 404;
    public static final int ERR_LOGIN_TOKEN = 1006;
    /** Third-party and carrier one-tap sign-in services can't be had here. */
    public static final int ERR_SIGN_IN_SERVICE = 1007;

    private static ApiServer local;

    private final ApiStore store;
    private HttpServer http;

    public ApiServer(ApiStore store) {
        this.store = store;
    }

    public ApiStore store() {
        return store;
    }

    /**
     * Starts the shared server once, on 127.0.0.1 and a free port, with the seed data of
     * stubs/server/seed.json (or the file named by "venus.api.seed"); returns its base URL.
     */
    public static synchronized String startLocal() {
        if (local == null) {
            try {
                ApiServer server = new ApiServer(new ApiStore(readSeed()));
                server.start(0);
                local = server;
            } catch (IOException e) {
                throw new IllegalStateException("API server did not start", e);
            }
        }
        return local.baseUrl();
    }

    public static synchronized ApiServer local() {
        return local;
    }

    private static String readSeed() throws IOException {
        String named = System.getProperty("venus.api.seed");
        File file = named != null ? new File(named) : null;
        if (file == null) {
            File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
            while (dir != null && !new File(dir, "stubs/server/seed.json").isFile()) {
                dir = dir.getParentFile();
            }
            if (dir == null) {
                throw new IOException("stubs/server/seed.json not found from " + System.getProperty("user.dir"));
            }
            file = new File(dir, "stubs/server/seed.json");
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.createContext("/upload", this::handleUpload);
        http.createContext("/files/", this::handleFile);
        http.createContext("/help", this::handleHelp);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try {
            Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
            if (exchange.getRequestURI().getRawQuery() != null) {
                parseInto(exchange.getRequestURI().getRawQuery(), form);
            }
            answer = answer(form);
        } catch (Exception e) {
            answer = error(500, "server error: " + e);
        }
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A multipart upload (field "file"): the bytes are kept in the store and the answer's
     * data.url is where GET serves them.
     */
    private void handleUpload(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAllBytes(exchange.getRequestBody());
            Multipart.Part part = Multipart.first(type, body, "file");
            if (part == null) {
                answer = error(400, "no file in upload");
            } else {
                String name = store.saveFile(part.fileName, part.data);
                JSONObject data = new JSONObject();
                data.put("url", baseUrl() + "files/" + name);
                data.put("size", part.data.length);
                answer = ok(data);
            }
        } catch (Exception e) {
            answer = error(500, "upload failed: " + e);
        }
        byte[] out = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(out);
        }
    }

    private void handleFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        byte[] data = store.file(name);
        if (data == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(data);
        }
    }

    /** The help page, from the store's help entries. */
    private void handleHelp(HttpExchange exchange) throws IOException {
        byte[] page = store.helpPage().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(page);
        }
    }

    /** Answers one call, given its form fields. */
    public JSONObject answer(Map<String, String> form) {
        String encoded = form.get("encodeKeys");
        if (encoded != null && !encoded.isEmpty()) {
            for (String key : encoded.split(",")) {
                if (form.containsKey(key)) {
                    form.put(key, URLDecoder.decode(form.get(key), StandardCharsets.UTF_8));
                }
            }
        }
        String signKeys = form.get("signKeys");
        if (signKeys != null && !signKeys.isEmpty()) {
            StringBuilder plain = new StringBuilder();
            for (String key : signKeys.split(",")) {
                if (plain.length() > 0) {
                    plain.append('&');
                }
                plain.append(key).append('=').append(form.getOrDefault(key, ""));
            }
            if (!md5(plain.toString()).equals(form.get("sign"))) {
                return error(ERR_SIGN, "签名错误");
            }
        }
        String method = form.getOrDefault("method", "");
        int uid = store.sessionUid(form.get("sessionId"));
        switch (method) {
            case "system.config":
            case "config.get":
                return ok(store.config());
            case "system.phoneCode":
                return sendSmsCode(form);
            case "phone.code.verify":
                return verifyCode(form);
            case "user.login.sms":
                return loginBySms(form);
            case "user.login.account":
                return loginByAccount(form);
            case "user.login.token":
                return loginByToken(form);
            case "user.phone.check":
                return checkPhone(form);
            case "user.password.verify":
                return verifyPassword(form);
            case "user.login.third":
                return error(ERR_SIGN_IN_SERVICE, "第三方登录暂不可用，请使用手机号登录");
            case "user.login.onekey":
                return error(ERR_SIGN_IN_SERVICE, "一键登录暂不可用，请使用验证码登录");
            case "system.stat.keystat":
            case "system.app.log":
            case "report.user.operate.uv":
            case "app.trigger.event":
                return ok(count(form.getOrDefault("type", method)));
            case "chat.room.call.info.hot.list":
                // the CP sheet's quick-enter grid reads each room as a tag: its id the room's, its name the room's
                JSONArray hot = store.rooms(0);
                for (Object o : hot) {
                    JSONObject room = (JSONObject) o;
                    room.put("tagId", room.getIntValue("roomId"));
                    room.put("tagName", room.getString("roomName"));
                }
                return ok(hot);
            case "playmate.chatroom.list":
                return ok(store.rooms(0));
            case "friend.user.bbs":
                return ok(store.posts());
            case "bbs.tribe.more.list":
                return ok(store.tribes(Math.max(1, parseInt(form.getOrDefault("page", "1"))), 20));
            case "userinfo.bindphone.self.user":
            case "userinfo.bindphone.self.change":
                return new UserPagesApi(store).handle(method, form, uid);
            case "feed.back.type.list":
            case "feed.back.add":
                return new AccountApi(store).handle(method, form, uid);
            default:
                break;
        }
        if (uid == 0) {
            return known(method) ? error(ERR_SESSION, "登录已过期，请重新登录") : unknown(method);
        }
        switch (method) {
            case "userinfo.detail.v4":
                return userDetail(form, uid);
            case "user.app.basic.config":
                return ok(RoomPagesApi.applyConfig(store.userByUid(uid), form));
            case "user.login.account.list":
                return ok(store.usersWithPhone(store.userByUid(uid).getString("mobilePhone")));
            case "chat.room.detail":
                return roomDetail(form, uid);
            case "room.search":
                return ok(store.searchRooms(form.getOrDefault("keyword", ""), parseInt(form.getOrDefault("page", "1"))));
            case "virgift.send":
                return sendGift(form, uid);
            case "cpdd.bbs.recommend.upper.info":
                return ok(recommendUpper());
            case "user.login.switch":
                return switchAccount(form, uid);
            case "answer.exchange.question.random":
                return randomAnswerQuestion(form, uid);
            case "answer.exchange.question.send":
                return sendAnswerQuestion(form, uid);
            case "answer.exchange.question.reply":
                return replyAnswerQuestion(form, uid);
            case "userinfo.chat.roam.message.time.list":
                return roamSettings(form, uid);
            case "userinfo.chat.roam.message.time.set":
                return setRoamType(form, uid);
            case "bbs.tribe.apply":
                return applyTribe(form, uid);
            case "userinfo.setting.get":
                return ok(store.moreSetting(uid));
            case "userinfo.setting.update":
                return updateMoreSetting(form, uid);
            case "update.user.follow.setting":
                return updateFollowSetting(form, uid);
            case "userinfo.update.for.register":
                return completeProfile(form, uid);
            case "userinfo.uploadheadImageByUrl":
                return setHeadImage(form, uid);
            case "userinfo.random.nickname":
                return ok(store.freeNicknames(5));
            case "logout":
                store.closeSession(form.get("sessionId"));
                return ok(null);
            default:
                if (RoomCardApi.handles(method)) {
                    return new RoomCardApi(store).handle(method, form, uid);
                }
                if (GuildApi.handles(method)) {
                    return new GuildApi(store).handle(method, form, uid);
                }
                if (MainTabsApi.handles(method)) {
                    return new MainTabsApi(store).handle(method, form, uid);
                }
                if (UserPagesApi.handles(method)) {
                    return new UserPagesApi(store).handle(method, form, uid);
                }
                if (FollowApi.handles(method)) {
                    return new FollowApi(store).handle(method, form, uid);
                }
                if (BbsPostApi.handles(method)) {
                    return new BbsPostApi(store).handle(method, form, uid);
                }
                if (RoomPagesApi.handles(method)) {
                    return new RoomPagesApi(store).handle(method, form, uid);
                }
                if (AccountApi.handles(method)) {
                    return new AccountApi(store).handle(method, form, uid);
                }
                if (PkQualifyingApi.handles(method)) {
                    return new PkQualifyingApi(store).handle(method, form, uid);
                }
                if (RoomRankApi.handles(method)) {
                    return new RoomRankApi(store).handle(method, form, uid);
                }
                if (SingerApi.handles(method)) {
                    return new SingerApi(store).handle(method, form, uid);
                }
                if (MessyBizApi.handles(method)) {
                    return new MessyBizApi(store).handle(method, form, uid);
                }
                if (ToolsStoreApi.handles(method) || ToolsStoreApi.storeCategories(method, form)) {
                    return new ToolsStoreApi(store).handle(method, form, uid);
                }
                if (GiftApi.handles(method)) {
                    return new GiftApi(store).handle(method, form, uid);
                }
                if (RoomServiceApi.handles(method)) {
                    return new RoomServiceApi(store).handle(method, form, uid);
                }
                if (RoomCenterApi.handles(method)) {
                    return new RoomCenterApi(store).handle(method, form, uid);
                }
                if (GiftPanelApi.handles(method)) {
                    return new GiftPanelApi(store).handle(method, form, uid);
                }
                if (FamilyApi.handles(method)) {
                    return new FamilyApi(store).handle(method, form, uid);
                }
                if (ChatDetailApi.handles(method)) {
                    return new ChatDetailApi(store).handle(method, form, uid);
                }
                if (ChatMoreApi.handles(method)) {
                    return new ChatMoreApi(store).handle(method, form, uid);
                }
                if (ChatPagesApi.handles(method)) {
                    return new ChatPagesApi(store).handle(method, form, uid);
                }
                if (ChatInputApi.handles(method)) {
                    return new ChatInputApi(store).handle(method, form, uid);
                }
                if (ChatDialogsApi.handles(method)) {
                    return new ChatDialogsApi(store).handle(method, form, uid);
                }
                if (LoverFamilyApi.handles(method)) {
                    return new LoverFamilyApi(store).handle(method, form, uid);
                }
                if (MainScreenApi.handles(method)) {
                    return new MainScreenApi(store).handle(method, form, uid);
                }
                if (CpRoomsApi.handles(method)) {
                    return new CpRoomsApi(store).handle(method, form, uid);
                }
                if (PersonPageApi.handles(method)) {
                    return new PersonPageApi(store).handle(method, form, uid);
                }
                if (UserEditApi.handles(method)) {
                    return new UserEditApi(store).handle(method, form, uid);
                }
                if (ProfileApi.handles(method)) {
                    return new ProfileApi(store).handle(method, form, uid);
                }
                if (ChatListApi.handles(method)) {
                    return new ChatListApi(store).handle(method, form, uid);
                }
                if (BbsApi.handles(method)) {
                    return new BbsApi(store).handle(method, form, uid);
                }
                if (BbsPagesApi.handles(method)) {
                    return new BbsPagesApi(store).handle(method, form, uid);
                }
                if (TribeApi.handles(method)) {
                    return new TribeApi(store).handle(method, form, uid);
                }
                if (BbsMessageApi.handles(method)) {
                    return new BbsMessageApi(store).handle(method, form, uid);
                }
                if (RechargeApi.handles(method)) {
                    return new RechargeApi(store).handle(method, form, uid);
                }
                if (VoiceMatchApi.handles(method)) {
                    return new VoiceMatchApi(store).handle(method, form, uid);
                }
                if (LocalMusicApi.handles(method)) {
                    return new LocalMusicApi(store).handle(method, form, uid);
                }
                if (CpZoneTabsApi.handles(method)) {
                    return new CpZoneTabsApi(store).handle(method, form, uid);
                }
                if (CpZoneApi.handles(method)) {
                    return new CpZoneApi(store).handle(method, form, uid);
                }
                if (RoomCircleApi.handles(method)) {
                    return new RoomCircleApi(store).handle(method, form, uid);
                }
                if (AuctionRankApi.handles(method)) {
                    return new AuctionRankApi(store).handle(method, form, uid);
                }
                if (RoomSupportApi.handles(method)) {
                    return new RoomSupportApi(store).handle(method, form, uid);
                }
                if (RoomBlacklistApi.handles(method)) {
                    return new RoomBlacklistApi(store).handle(method, form, uid);
                }
                if (RoomMusicApi.handles(method)) {
                    return new RoomMusicApi(store).handle(method, form, uid);
                }
                if (LoverPagesApi.handles(method)) {
                    return new LoverPagesApi(store).handle(method, form, uid);
                }
                // areas of the voice room part
                if (RoomSeatApi.handles(method)) {
                    return new RoomSeatApi(store).handle(method, form, uid);
                }
                if (VoiceRoomApi.handles(method)) {
                    return new VoiceRoomApi(store).handle(method, form, uid);
                }
                if (KtvGrabApi.handles(method)) {
                    return new KtvGrabApi(store).handle(method, form, uid);
                }
                if (DatingApi.handles(method)) {
                    return new DatingApi(store).handle(method, form, uid);
                }
                if (HomeDefensiveSettleApi.handles(method)) {
                    return new HomeDefensiveSettleApi(store).handle(method, form, uid);
                }
                if (MarryStageApi.handles(method)) {
                    return new MarryStageApi(store).handle(method, form, uid);
                }

                // areas of the room pages part
                if (IntimateWishesApi.handles(method)) {
                    return new IntimateWishesApi(store).handle(method, form, uid);
                }
                if (RelationCheckInApi.handles(method)) {
                    return new RelationCheckInApi(store).handle(method, form, uid);
                }
                if (StagePerformanceApi.handles(method)) {
                    return new StagePerformanceApi(store).handle(method, form, uid);
                }
                if (PartyApi.handles(method)) {
                    return new PartyApi(store).handle(method, form, uid);
                }
                if (RedPacketGiftApi.handles(method)) {
                    return new RedPacketGiftApi(store).handle(method, form, uid);
                }
                if (RelationTeamApi.handles(method)) {
                    return new RelationTeamApi(store).handle(method, form, uid);
                }
                if (RoomNamingRankApi.handles(method)) {
                    return new RoomNamingRankApi(store).handle(method, form, uid);
                }
                if (FriendshipTreeApi.handles(method)) {
                    return new FriendshipTreeApi(store).handle(method, form, uid);
                }
                if (RoomBackgroundApi.handles(method)) {
                    return new RoomBackgroundApi(store).handle(method, form, uid);
                }
                if (MicroPkApi.handles(method)) {
                    return new MicroPkApi(store).handle(method, form, uid);
                }
                if (FansClubApi.handles(method)) {
                    return new FansClubApi(store).handle(method, form, uid);
                }
                if (MusicShareApi.handles(method)) {
                    return new MusicShareApi(store).handle(method, form, uid);
                }
                if (SingerOrderApi.handles(method)) {
                    return new SingerOrderApi(store).handle(method, form, uid);
                }
                if (RoomPagesApi2.handles(method)) {
                    return new RoomPagesApi2(store).handle(method, form, uid);
                }
                if (PlaymateCenterApi.handles(method)) {
                    return new PlaymateCenterApi(store).handle(method, form, uid);
                }
                if (GameRoomsApi.handles(method)) {
                    return new GameRoomsApi(store).handle(method, form, uid);
                }
                if (TextMatchApi.handles(method)) {
                    return new TextMatchApi(store).handle(method, form, uid);
                }
                if (GreatStarRankApi.handles(method)) {
                    return new GreatStarRankApi(store).handle(method, form, uid);
                }
                if (PlaymateRecordApi.handles(method)) {
                    return new PlaymateRecordApi(store).handle(method, form, uid);
                }
                if (FansInteractionApi.handles(method)) {
                    return new FansInteractionApi(store).handle(method, form, uid);
                }
                if (PickStarApi.handles(method)) {
                    return new PickStarApi(store).handle(method, form, uid);
                }
                if (RefineTreasureApi.handles(method)) {
                    return new RefineTreasureApi(store).handle(method, form, uid);
                }
                if (HomeDefensiveInviteApi.handles(method)) {
                    return new HomeDefensiveInviteApi(store).handle(method, form, uid);
                }
                if (RoomPkRankApi.handles(method)) {
                    return new RoomPkRankApi(store).handle(method, form, uid);
                }

                // areas of the user part
                if (SingerSongPayApi.handles(method)) {
                    return new SingerSongPayApi(store).handle(method, form, uid);
                }
                if (RechargeCenterApi.handles(method)) {
                    return new RechargeCenterApi(store).handle(method, form, uid);
                }
                if (OrderMessageApi.handles(method)) {
                    return new OrderMessageApi(store).handle(method, form, uid);
                }
                if (OldFriendBountyApi.handles(method)) {
                    return new OldFriendBountyApi(store).handle(method, form, uid);
                }
                if (VipOfferApi.handles(method)) {
                    return new VipOfferApi(store).handle(method, form, uid);
                }
                if (RoomOrderApi.handles(method)) {
                    return new RoomOrderApi(store).handle(method, form, uid);
                }
                if (ExchangeRecordApi.handles(method)) {
                    return new ExchangeRecordApi(store).handle(method, form, uid);
                }
                if (NoviceTaskApi.handles(method)) {
                    return new NoviceTaskApi(store).handle(method, form, uid);
                }
                if (FollowFilterApi.handles(method)) {
                    return new FollowFilterApi(store).handle(method, form, uid);
                }
                if (DreamVoyageApi.handles(method)) {
                    return new DreamVoyageApi(store).handle(method, form, uid);
                }
                if (CpZoneAnniversaryApi.handles(method)) {
                    return new CpZoneAnniversaryApi(store).handle(method, form, uid);
                }
                if (SingCabaretApi.handles(method)) {
                    return new SingCabaretApi(store).handle(method, form, uid);
                }
                if (InviteRedPacketApi.handles(method)) {
                    return new InviteRedPacketApi(store).handle(method, form, uid);
                }
                if (ExchangeGiftApi.handles(method)) {
                    return new ExchangeGiftApi(store).handle(method, form, uid);
                }
                if (PlayingApi.handles(method)) {
                    return new PlayingApi(store).handle(method, form, uid);
                }
                if (CollectorRankApi.handles(method)) {
                    return new CollectorRankApi(store).handle(method, form, uid);
                }
                if (VipSubscribeApi.handles(method)) {
                    return new VipSubscribeApi(store).handle(method, form, uid);
                }
                if (SelfUnbindingApi.handles(method)) {
                    return new SelfUnbindingApi(store).handle(method, form, uid);
                }
                if (ExclusiveSpaceApi.handles(method)) {
                    return new ExclusiveSpaceApi(store).handle(method, form, uid);
                }
                if (SingerInfoApi.handles(method)) {
                    return new SingerInfoApi(store).handle(method, form, uid);
                }
                if (NobleApi.handles(method)) {
                    return new NobleApi(store).handle(method, form, uid);
                }
                if (RelationMaterialApi.handles(method)) {
                    return new RelationMaterialApi(store).handle(method, form, uid);
                }
                if (IdentityApi.handles(method)) {
                    return new IdentityApi(store).handle(method, form, uid);
                }
                if (MemberScoreApi.handles(method)) {
                    return new MemberScoreApi(store).handle(method, form, uid);
                }
                if (SingerApplyApi.handles(method)) {
                    return new SingerApplyApi(store).handle(method, form, uid);
                }
                if (MyToolsApi.handles(method)) {
                    return new MyToolsApi(store).handle(method, form, uid);
                }
                if (ChatGroupSetApi.handles(method)) {
                    return new ChatGroupSetApi(store).handle(method, form, uid);
                }
                if (MedalWallApi.handles(method)) {
                    return new MedalWallApi(store).handle(method, form, uid);
                }
                if (WalletApi.handles(method)) {
                    return new WalletApi(store).handle(method, form, uid);
                }
                if (UserSongApi.handles(method)) {
                    return new UserSongApi(store).handle(method, form, uid);
                }
                if (SingerAlbumApi.handles(method)) {
                    return new SingerAlbumApi(store).handle(method, form, uid);
                }
                if (RelationSignApi.handles(method)) {
                    return new RelationSignApi(store).handle(method, form, uid);
                }
                if (RequestApi.handles(method)) {
                    return new RequestApi(store).handle(method, form, uid);
                }
                if (UserStateApi.handles(method)) {
                    return new UserStateApi(store).handle(method, form, uid);
                }
                if (VipCenterApi.handles(method)) {
                    return new VipCenterApi(store).handle(method, form, uid);
                }
                if (ActNoticeApi.handles(method)) {
                    return new ActNoticeApi(store).handle(method, form, uid);
                }
                if (RelationUpgradeMaterialsApi.handles(method)) {
                    return new RelationUpgradeMaterialsApi(store).handle(method, form, uid);
                }
                if (StarGodLevelApi.handles(method)) {
                    return new StarGodLevelApi(store).handle(method, form, uid);
                }
                if (RelationSettingApi.handles(method)) {
                    return new RelationSettingApi(store).handle(method, form, uid);
                }
                if (MusicGrabApi.handles(method)) {
                    return new MusicGrabApi(store).handle(method, form, uid);
                }
                if (RelationSkinApi.handles(method)) {
                    return new RelationSkinApi(store).handle(method, form, uid);
                }
                if (MyOrderApi.handles(method)) {
                    return new MyOrderApi(store).handle(method, form, uid);
                }
                if (OrderGuruApi.handles(method)) {
                    return new OrderGuruApi(store).handle(method, form, uid);
                }

                // areas of the lover family guild part
                if (ApprenticeApi.handles(method)) { return new ApprenticeApi(store).handle(method, form, uid); }
                if (HeartSignalApi.handles(method)) { return new HeartSignalApi(store).handle(method, form, uid); }
                if (HeartContractApi.handles(method)) { return new HeartContractApi(store).handle(method, form, uid); }
                if (FishPondUserApi.handles(method)) { return new FishPondUserApi(store).handle(method, form, uid); }
                if (ActRankApi.handles(method)) {
                    return new ActRankApi(store).handle(method, form, uid);
                }
                if (FamilyRoomOperateApi.handles(method)) {
                    return new FamilyRoomOperateApi(store).handle(method, form, uid);
                }
                if (GoldTeacherApi.handles(method)) {
                    return new GoldTeacherApi(store).handle(method, form, uid);
                }
                if (FamilyRoomManageApi.handles(method)) {
                    return new FamilyRoomManageApi(store).handle(method, form, uid);
                }
                if (FamilyTreasuryApi.handles(method)) {
                    return new FamilyTreasuryApi(store).handle(method, form, uid);
                }
                if (AnnouncementApi.handles(method)) {
                    return new AnnouncementApi(store).handle(method, form, uid);
                }
                if (LoverLinkOrderApi.handles(method)) {
                    return new LoverLinkOrderApi(store).handle(method, form, uid);
                }
                if (VoiceMatchUnblockApi.handles(method)) {
                    return new VoiceMatchUnblockApi(store).handle(method, form, uid);
                }
                if (AiGiftPriceApi.handles(method)) {
                    return new AiGiftPriceApi(store).handle(method, form, uid);
                }
                if (GuildInviteApi.handles(method)) {
                    return new GuildInviteApi(store).handle(method, form, uid);
                }
                if (FamilyLandGameApi.handles(method)) {
                    return new FamilyLandGameApi(store).handle(method, form, uid);
                }
                if (GuildPagesApi.handles(method)) {
                    return new GuildPagesApi(store).handle(method, form, uid);
                }
                if (FamilySquareApi.handles(method)) {
                    return new FamilySquareApi(store).handle(method, form, uid);
                }
                if (WebLoginApi.handles(method)) {
                    return new WebLoginApi(store).handle(method, form, uid);
                }
                if (UserGiftApi.handles(method)) {
                    return new UserGiftApi(store).handle(method, form, uid);
                }
                if (VgiftRankApi.handles(method)) {
                    return new VgiftRankApi(store).handle(method, form, uid);
                }

                // areas of the login and main part
                if (HeroBattleTokenApi.handles(method)) {
                    return new HeroBattleTokenApi(store).handle(method, form, uid);
                }
                if (FleetDetailApi.handles(method, form, store)) {
                    return new FleetDetailApi(store).handle(method, form, uid);
                }
                if (SparkPageApi.handles(method)) {
                    return new SparkPageApi(store).handle(method, form, uid);
                }
                if (ChatRoamApi.handles(method)) {
                    return new ChatRoamApi(store).handle(method, form, uid);
                }
                if (FleetApi.handles(method)) {
                    return new FleetApi(store).handle(method, form, uid);
                }
                if (MainPagesApi.handles(method)) {
                    return new MainPagesApi(store).handle(method, form, uid);
                }
                if (AiGiftApi.handles(method)) {
                    return new AiGiftApi(store).handle(method, form, uid);
                }

                // areas of the chat and start part
                if (KaiheiSquareApi.handles(method)) {
                    return new KaiheiSquareApi(store).handle(method, form, uid);
                }
                if (GroupInviteApi.handles(method)) {
                    return new GroupInviteApi(store).handle(method, form, uid);
                }
                if (FamilyChatApi.handles(method)) {
                    return new FamilyChatApi(store).handle(method, form, uid);
                }
                if (GroupCreateApi.handles(method, form, store)) {
                    return new GroupCreateApi(store).handle(method, form, uid);
                }
                if (GroupCategoryApi.handles(method)) {
                    return new GroupCategoryApi(store).handle(method, form, uid);
                }
                if (ChatRebackApi.handles(method)) {
                    return new ChatRebackApi(store).handle(method, form, uid);
                }
                if (GroupChatApi.handles(method)) {
                    return new GroupChatApi(store).handle(method, form, uid);
                }
                if (DispatchMsgApi.handles(method)) {
                    return new DispatchMsgApi(store).handle(method, form, uid);
                }
                if (MessageComplaintApi.handles(method)) {
                    return new MessageComplaintApi(store).handle(method, form, uid);
                }

                // areas of the forum part
                if (NewUserReportApi.handles(method)) {
                    return new NewUserReportApi(store).handle(method, form, uid);
                }
                if (TribeLevelApi.handles(method)) {
                    return new TribeLevelApi(store).handle(method, form, uid);
                }
                if (GameCardApi.handles(method)) {
                    return new GameCardApi(store).handle(method, form, uid);
                }
                if (LovePostApi.handles(method)) {
                    return new LovePostApi(store).handle(method, form, uid);
                }
                if (PostEditApi.handles(method)) {
                    return new PostEditApi(store).handle(method, form, uid);
                }
                if (TribeShieldApi.handles(method)) {
                    return new TribeShieldApi(store).handle(method, form, uid);
                }
                if (ForumPostApi.handles(method)) {
                    return new ForumPostApi(store).handle(method, form, uid);
                }

                return unknown(method);
        }
    }

    private static boolean known(String method) {
        if (RoomCardApi.handles(method)) {
            return true;
        }
        // areas of the voice room part
        if (RoomSeatApi.handles(method)) {
            return true;
        }
        if (VoiceRoomApi.handles(method)) {
            return true;
        }
        if (KtvGrabApi.handles(method)) {
            return true;
        }
        if (DatingApi.handles(method)) {
            return true;
        }
        if (HomeDefensiveSettleApi.handles(method)) {
            return true;
        }
        if (MarryStageApi.handles(method)) {
            return true;
        }

        // areas of the room pages part
        if (IntimateWishesApi.handles(method)) {
            return true;
        }
        if (RelationCheckInApi.handles(method)) {
            return true;
        }
        if (StagePerformanceApi.handles(method)) {
            return true;
        }
        if (PartyApi.handles(method)) {
            return true;
        }
        if (RedPacketGiftApi.handles(method)) {
            return true;
        }
        if (RelationTeamApi.handles(method)) {
            return true;
        }
        if (RoomNamingRankApi.handles(method)) {
            return true;
        }
        if (FriendshipTreeApi.handles(method)) {
            return true;
        }
        if (RoomBackgroundApi.handles(method)) {
            return true;
        }
        if (MicroPkApi.handles(method)) {
            return true;
        }
        if (FansClubApi.handles(method)) {
            return true;
        }
        if (MusicShareApi.handles(method)) {
            return true;
        }
        if (SingerOrderApi.handles(method)) {
            return true;
        }
        if (RoomPagesApi2.handles(method)) {
            return true;
        }
        if (PlaymateCenterApi.handles(method)) {
            return true;
        }
        if (GameRoomsApi.handles(method)) {
            return true;
        }
        if (TextMatchApi.handles(method)) {
            return true;
        }
        if (GreatStarRankApi.handles(method)) {
            return true;
        }
        if (PlaymateRecordApi.handles(method)) {
            return true;
        }
        if (FansInteractionApi.handles(method)) {
            return true;
        }
        if (PickStarApi.handles(method)) {
            return true;
        }
        if (RefineTreasureApi.handles(method)) {
            return true;
        }
        if (HomeDefensiveInviteApi.handles(method)) {
            return true;
        }
        if (RoomPkRankApi.handles(method)) {
            return true;
        }

        // areas of the user part
        if (SingerSongPayApi.handles(method)) {
            return true;
        }
        if (RechargeCenterApi.handles(method)) {
            return true;
        }
        if (OrderMessageApi.handles(method)) {
            return true;
        }
        if (OldFriendBountyApi.handles(method)) {
            return true;
        }
        if (VipOfferApi.handles(method)) {
            return true;
        }
        if (RoomOrderApi.handles(method)) {
            return true;
        }
        if (ExchangeRecordApi.handles(method)) {
            return true;
        }
        if (NoviceTaskApi.handles(method)) {
            return true;
        }
        if (FollowFilterApi.handles(method)) {
            return true;
        }
        if (DreamVoyageApi.handles(method)) {
            return true;
        }
        if (CpZoneAnniversaryApi.handles(method)) {
            return true;
        }
        if (SingCabaretApi.handles(method)) {
            return true;
        }
        if (InviteRedPacketApi.handles(method)) {
            return true;
        }
        if (ExchangeGiftApi.handles(method)) {
            return true;
        }
        if (PlayingApi.handles(method)) {
            return true;
        }
        if (CollectorRankApi.handles(method)) {
            return true;
        }
        if (VipSubscribeApi.handles(method)) {
            return true;
        }
        if (SelfUnbindingApi.handles(method)) {
            return true;
        }
        if (ExclusiveSpaceApi.handles(method)) {
            return true;
        }
        if (SingerInfoApi.handles(method)) {
            return true;
        }
        if (NobleApi.handles(method)) {
            return true;
        }
        if (RelationMaterialApi.handles(method)) {
            return true;
        }
        if (IdentityApi.handles(method)) {
            return true;
        }
        if (MemberScoreApi.handles(method)) {
            return true;
        }
        if (SingerApplyApi.handles(method)) {
            return true;
        }
        if (MyToolsApi.handles(method)) {
            return true;
        }
        if (ChatGroupSetApi.handles(method)) {
            return true;
        }
        if (MedalWallApi.handles(method)) {
            return true;
        }
        if (WalletApi.handles(method)) {
            return true;
        }
        if (UserSongApi.handles(method)) {
            return true;
        }
        if (SingerAlbumApi.handles(method)) {
            return true;
        }
        if (RelationSignApi.handles(method)) {
            return true;
        }
        if (RequestApi.handles(method)) {
            return true;
        }
        if (UserStateApi.handles(method)) {
            return true;
        }
        if (VipCenterApi.handles(method)) {
            return true;
        }
        if (ActNoticeApi.handles(method)) {
            return true;
        }
        if (RelationUpgradeMaterialsApi.handles(method)) {
            return true;
        }
        if (StarGodLevelApi.handles(method)) {
            return true;
        }
        if (RelationSettingApi.handles(method)) {
            return true;
        }
        if (MusicGrabApi.handles(method)) {
            return true;
        }
        if (RelationSkinApi.handles(method)) {
            return true;
        }
        if (MyOrderApi.handles(method)) {
            return true;
        }
        if (OrderGuruApi.handles(method)) {
            return true;
        }

        // areas of the lover family guild part
        if (ApprenticeApi.handles(method)) { return true; }
        if (HeartSignalApi.handles(method)) { return true; }
        if (HeartContractApi.handles(method)) { return true; }
        if (FishPondUserApi.handles(method)) { return true; }
        if (ActRankApi.handles(method)) {
            return true;
        }
        if (FamilyRoomOperateApi.handles(method)) {
            return true;
        }
        if (GoldTeacherApi.handles(method)) {
            return true;
        }
        if (FamilyRoomManageApi.handles(method)) {
            return true;
        }
        if (FamilyTreasuryApi.handles(method)) {
            return true;
        }
        if (AnnouncementApi.handles(method)) {
            return true;
        }
        if (LoverLinkOrderApi.handles(method)) {
            return true;
        }
        if (VoiceMatchUnblockApi.handles(method)) {
            return true;
        }
        if (AiGiftPriceApi.handles(method)) {
            return true;
        }
        if (GuildInviteApi.handles(method)) {
            return true;
        }
        if (FamilyLandGameApi.handles(method)) {
            return true;
        }
        if (GuildPagesApi.handles(method)) {
            return true;
        }
        if (FamilySquareApi.handles(method)) {
            return true;
        }
        if (WebLoginApi.handles(method)) {
            return true;
        }
        if (UserGiftApi.handles(method)) {
            return true;
        }
        if (VgiftRankApi.handles(method)) {
            return true;
        }

        // areas of the login and main part
        if (HeroBattleTokenApi.handles(method)) {
            return true;
        }
        if (FleetDetailApi.handles(method)) {
            return true;
        }
        if (SparkPageApi.handles(method)) {
            return true;
        }
        if (ChatRoamApi.handles(method)) {
            return true;
        }
        if (FleetApi.handles(method)) {
            return true;
        }
        if (MainPagesApi.handles(method)) {
            return true;
        }
        if (AiGiftApi.handles(method)) {
            return true;
        }

        // areas of the chat and start part
        if (KaiheiSquareApi.handles(method)) {
            return true;
        }
        if (GroupInviteApi.handles(method)) {
            return true;
        }
        if (FamilyChatApi.handles(method)) {
            return true;
        }
        if (GroupCreateApi.handles(method)) {
            return true;
        }
        if (GroupCategoryApi.handles(method)) {
            return true;
        }
        if (ChatRebackApi.handles(method)) {
            return true;
        }
        if (GroupChatApi.handles(method)) {
            return true;
        }
        if (DispatchMsgApi.handles(method)) {
            return true;
        }
        if (MessageComplaintApi.handles(method)) {
            return true;
        }

        // areas of the forum part
        if (NewUserReportApi.handles(method)) {
            return true;
        }
        if (TribeLevelApi.handles(method)) {
            return true;
        }
        if (GameCardApi.handles(method)) {
            return true;
        }
        if (LovePostApi.handles(method)) {
            return true;
        }
        if (PostEditApi.handles(method)) {
            return true;
        }
        if (TribeShieldApi.handles(method)) {
            return true;
        }
        if (ForumPostApi.handles(method)) {
            return true;
        }

        switch (method) {
            case "userinfo.detail.v4":
            case "user.app.basic.config":
            case "user.login.account.list":
            case "chat.room.follow.list":
            case "room.search":
            case "chat.room.detail":
            case "virgift.send":
            case "cpdd.bbs.recommend.upper.info":
            case "user.login.switch":
            case "bbs.tribe.apply":
            case "userinfo.setting.get":
            case "userinfo.setting.update":
            case "update.user.follow.setting":
            case "logout":
            case "answer.exchange.question.random":
            case "answer.exchange.question.send":
            case "answer.exchange.question.reply":
            case "userinfo.chat.roam.message.time.list":
            case "userinfo.chat.roam.message.time.set":
            case "userinfo.update.for.register":
            case "userinfo.uploadheadImageByUrl":
            case "userinfo.random.nickname":
            case "chat.room.micro.user.list":
            case "chat.room.guide.room":
            case "chat.room.guide.rec.room":
            case "chat.room.ktv.song.reverb.effect":
            case "chat.room.ktv.report.song.check":
                return true;
            default:
                return GuildApi.handles(method) || MainTabsApi.handles(method) || UserPagesApi.handles(method) || FollowApi.handles(method) ||
                        RoomPagesApi.handles(method) || PkQualifyingApi.handles(method) || AccountApi.handles(method) || RoomRankApi.handles(method) || SingerApi.handles(method) || MessyBizApi.handles(method) || GiftApi.handles(method) ||
                        RoomServiceApi.handles(method) || RoomCenterApi.handles(method) ||
                        GiftPanelApi.handles(method) || FamilyApi.handles(method) || LoverFamilyApi.handles(method) || MainScreenApi.handles(method) ||
                        CpRoomsApi.handles(method) || PersonPageApi.handles(method) || ProfileApi.handles(method) || ChatListApi.handles(method) ||
                        BbsApi.handles(method) || TribeApi.handles(method) || BbsMessageApi.handles(method) || RechargeApi.handles(method) || ToolsStoreApi.handles(method) || VoiceMatchApi.handles(method) ||
                        LocalMusicApi.handles(method) || RoomMusicApi.handles(method) || CpZoneTabsApi.handles(method) ||
                        CpZoneApi.handles(method) ||
                        ChatPagesApi.handles(method) || ChatDetailApi.handles(method) ||
                        ChatMoreApi.handles(method) ||
                        ChatInputApi.handles(method) ||
                        ChatDialogsApi.handles(method) ||
                        BbsPagesApi.handles(method) || LoverPagesApi.handles(method) ||
                        RoomBlacklistApi.handles(method) || RoomSupportApi.handles(method) || AuctionRankApi.handles(method) || RoomCircleApi.handles(method) ||
                        BbsPostApi.handles(method) || UserEditApi.handles(method);
        }
    }

    /** The bbs recommend page's head: the subjects, with no banners. */
    private JSONObject recommendUpper() {
        JSONObject data = new JSONObject();
        data.put("subjectList", store.subjects());
        data.put("bannerList", new JSONArray());
        data.put("actBannerList", new JSONArray());
        return data;
    }

    private JSONObject applyTribe(Map<String, String> form, int uid) {
        String name = form.getOrDefault("tribeName", "").trim();
        String reason = form.getOrDefault("reason", "").trim();
        String desc = form.getOrDefault("tribeDesc", "").trim();
        String img = form.getOrDefault("tribeImg", "").trim();
        if (img.isEmpty()) {
            return error(400, "请上传封面");
        }
        if (name.isEmpty() || reason.isEmpty() || desc.isEmpty()) {
            return error(400, "请填写完整");
        }
        if (name.length() > 10 || reason.length() > 100 || desc.length() > 500) {
            return error(400, "内容过长");
        }
        Integer applyId = store.applyTribe(uid, name, reason, desc, img);
        if (applyId == null) {
            return error(409, "该名称已被使用");
        }
        JSONObject data = new JSONObject();
        data.put("applyId", applyId);
        return ok(data);
    }

    private JSONObject count(String type) {
        JSONObject data = new JSONObject();
        data.put("count", store.countStat(type));
        return data;
    }

    private static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private JSONObject sendSmsCode(Map<String, String> form) {
        String phone = form.get("phone");
        if (!validPhone(phone)) {
            return error(ERR_PHONE, "请输入正确的手机号");
        }
        store.issueSmsCode(phone);
        JSONObject data = new JSONObject();
        data.put("phone", phone);
        data.put("type", form.getOrDefault("type", ""));
        return ok(data);
    }

    private JSONObject verifyCode(Map<String, String> form) {
        String phone = form.get("phone");
        String code = form.containsKey("Code") ? form.get("Code") : form.get("code");
        if (!validPhone(phone)) {
            return error(ERR_PHONE, "请输入正确的手机号");
        }
        if (!store.checkSmsCode(phone, code)) {
            return error(ERR_SMS_CODE, "验证码错误");
        }
        return ok(null);
    }

    /** The accounts of a phone (none: the client goes on to register it). */
    private JSONObject checkPhone(Map<String, String> form) {
        String phone = form.get("phone");
        if (!validPhone(phone)) {
            return error(ERR_PHONE, "请输入正确的手机号");
        }
        return ok(store.usersWithPhone(phone));
    }

    private JSONObject verifyPassword(Map<String, String> form) {
        JSONObject user = store.userByUid(parseInt(form.getOrDefault("uid", "0")));
        String password = user == null ? "" : user.getString("password");
        if (password == null || password.isEmpty() || !password.equals(form.get("password"))) {
            return error(ERR_PASSWORD, "密码错误");
        }
        return ok(null);
    }

    /** A new user's profile (sex, nickname, place) as the registration screen sends it. */
    private JSONObject completeProfile(Map<String, String> form, int uid) {
        String nickname = form.getOrDefault("nickname", "").trim();
        String sex = form.getOrDefault("sex", "");
        if (nickname.isEmpty()) {
            return error(400, "请输入昵称");
        }
        if (!"1".equals(sex) && !"2".equals(sex)) {
            return error(400, "请选择性别");
        }
        JSONObject other = store.userByNickname(nickname);
        if (other != null && other.getIntValue("uid") != uid) {
            return error(409, "该昵称已被使用");
        }
        JSONObject user = store.userByUid(uid);
        user.put("nickname", nickname);
        user.put("sex", sex);
        user.put("province", form.getOrDefault("province", ""));
        user.put("city", form.getOrDefault("city", ""));
        return ok(store.publicUser(user));
    }

    private JSONObject setHeadImage(Map<String, String> form, int uid) {
        String url = form.getOrDefault("url", "");
        if (url.isEmpty()) {
            return error(400, "请上传头像");
        }
        JSONObject user = store.userByUid(uid);
        UserEditApi.setImage(user, "headimgurl", "headImgHistory", url);
        UserEditApi.countImageChange(user);
        JSONObject data = new JSONObject();
        data.put("headimgurl", url);
        data.put("headImgIconUrl", url);
        data.put("headimgAudit", 0);
        return ok(data);
    }

    private JSONObject loginBySms(Map<String, String> form) {
        String phone = form.get("phone");
        if (!validPhone(phone)) {
            return error(ERR_PHONE, "请输入正确的手机号");
        }
        if (!store.checkSmsCode(phone, form.get("code"))) {
            return error(ERR_SMS_CODE, "验证码错误");
        }
        String askedUid = form.get("uid");
        if (askedUid != null && !askedUid.isEmpty() && !"0".equals(askedUid)) {
            JSONObject user = store.userByUid(parseInt(askedUid));
            if (user == null || !phone.equals(user.getString("mobilePhone"))) {
                return error(ERR_NO_USER, "该手机号下没有这个账号");
            }
            return login(user);
        }
        if (store.countUsersWithPhone(phone) > 1) {
            // several accounts: the client lets the user pick one and logs in with the token
            JSONObject answer = ok(store.usersWithPhone(phone));
            answer.put("loginToken", store.issueLoginToken(phone));
            return answer;
        }
        JSONObject user = store.userByPhone(phone);
        boolean created = user == null;
        if (created) {
            user = store.registerPhone(phone);
            if (form.containsKey("password")) {
                store.setPassword(user, form.get("password"));
            }
        }
        JSONObject answer = login(user);
        answer.getJSONObject("data").put("newUser", created ? 1 : 0);
        return answer;
    }

    private JSONObject loginByAccount(Map<String, String> form) {
        String account = form.getOrDefault("account", "");
        JSONObject user = account.isEmpty() ? null : store.userByAccount(account);
        if (user == null || !user.getString("password").equals(form.get("password"))
                || user.getString("password").isEmpty()) {
            return error(ERR_PASSWORD, "账号或密码错误");
        }
        return login(user);
    }

    private JSONObject loginByToken(Map<String, String> form) {
        String phone = store.loginTokenPhone(form.get("loginToken"));
        JSONObject user = store.userByUid(parseInt(form.get("uid")));
        if (phone == null) {
            return error(ERR_LOGIN_TOKEN, "登录已失效，请重新获取验证码");
        }
        if (user == null || !phone.equals(user.getString("mobilePhone"))) {
            return error(ERR_NO_USER, "该手机号下没有这个账号");
        }
        return login(user);
    }

    /** Another account of the signed-in user's phone. */
    private JSONObject switchAccount(Map<String, String> form, int uid) {
        JSONObject me = store.userByUid(uid);
        JSONObject target = store.userByUid(parseInt(form.get("uid")));
        if (target == null || me == null || me.getString("mobilePhone") == null
                || !me.getString("mobilePhone").equals(target.getString("mobilePhone"))) {
            return error(ERR_NO_USER, "该手机号下没有这个账号");
        }
        store.closeSession(form.get("sessionId"));
        return login(target);
    }

    private JSONObject login(JSONObject user) {
        String token = store.openSession(user.getIntValue("uid"));
        JSONObject answer = ok(store.publicUser(user));
        answer.put("sessionId", token);
        answer.put("expire", store.sessionExpire(token));
        return answer;
    }

    private JSONObject userDetail(Map<String, String> form, int sessionUid) {
        String asked = form.get("uid");
        int uid = asked == null || asked.isEmpty() || "0".equals(asked) ? sessionUid : parseInt(asked);
        JSONObject user = store.userByUid(uid);
        if (user == null) {
            return error(ERR_NO_USER, "用户不存在");
        }
        JSONObject data = store.publicUser(user);
        data.put("isSelf", uid == sessionUid ? 1 : 0);
        ProfileApi.addViewerFields(store, data, uid, sessionUid);
        if (uid != sessionUid) {
            data.remove("mobilePhone");
            data.remove("treasure");
            data.remove("account");
        }
        return ok(data);
    }

    /** One display switch (0/1) or the pet tips text of the "more settings" page. */
    private JSONObject updateMoreSetting(Map<String, String> form, int uid) {
        String key = form.getOrDefault("key", "");
        String value = form.getOrDefault("value", "");
        switch (key) {
            case "showPet":
            case "showAct":
            case "showVoice":
            case "showGrab":
                if (!"0".equals(value) && !"1".equals(value)) {
                    return error(ERR_METHOD, "设置值错误");
                }
                return ok(store.updateMoreSetting(uid, key, Integer.parseInt(value)));
            case "petTips":
                if (value.length() > 10) {
                    return error(ERR_METHOD, "最多10个字");
                }
                return ok(store.updateMoreSetting(uid, key, value));
            default:
                return error(ERR_METHOD, "未知设置: " + key);
        }
    }

    /** Who may see the user's follows or fans: 0 everyone, 1 friends (mutual follows), 2 only me. */
    private JSONObject updateFollowSetting(Map<String, String> form, int uid) {
        String type = form.getOrDefault("type", "");
        int value = parseInt(form.get("value"));
        if (!"fans".equals(type) && !"follow".equals(type)) {
            return error(ERR_METHOD, "未知设置: " + type);
        }
        if (value < 0 || value > 2) {
            return error(ERR_METHOD, "设置值错误");
        }
        JSONObject user = store.userByUid(uid);
        synchronized (store) {
            user.put(type + "Visible", value);
        }
        JSONObject data = new JSONObject(true);
        data.put("type", type);
        data.put("setting", value);
        return ok(data);
    }

    private JSONObject sendGift(Map<String, String> form, int uid) {
        JSONObject gift = store.gift(parseInt(form.get("vg_id")));
        int count = Math.max(1, parseInt(form.getOrDefault("count", "1")));
        JSONObject to = store.userByUid(parseInt(form.get("to_uid")));
        if (gift == null) {
            return error(ERR_METHOD, "礼物不存在");
        }
        if (to == null) {
            return error(ERR_NO_USER, "用户不存在");
        }
        synchronized (store) {
            JSONObject from = store.userByUid(uid);
            int cost = gift.getIntValue("price") * count;
            if (from.getIntValue("treasure") < cost) {
                return error(ERR_BALANCE, "余额不足");
            }
            from.put("treasure", from.getIntValue("treasure") - cost);
            to.put("charm", to.getIntValue("charm") + cost);
            GiftPanelApi.tally(gift, from, count);
            VgiftRankApi.record(store, uid, to.getIntValue("uid"), cost);
            JSONObject data = new JSONObject();
            data.put("treasure", from.getIntValue("treasure"));
            data.put("cost", cost);
            data.put("toCharm", to.getIntValue("charm"));
            return ok(data);
        }
    }

    /** Asks the friend a question drawn at random. */
    private JSONObject randomAnswerQuestion(Map<String, String> form, int uid) {
        String question = store.randomAnswerQuestion();
        if (question == null) {
            return error(ERR_METHOD, "暂无题目");
        }
        return openAnswerExchange(parseInt(form.get("friendUid")), uid, question);
    }

    /** Asks the friend the question typed. */
    private JSONObject sendAnswerQuestion(Map<String, String> form, int uid) {
        String question = form.getOrDefault("question", "").trim();
        if (question.isEmpty()) {
            return error(ERR_METHOD, "请输入问题");
        }
        return openAnswerExchange(parseInt(form.get("friendUid")), uid, question);
    }

    private JSONObject openAnswerExchange(int friendUid, int uid, String question) {
        if (store.userByUid(friendUid) == null || friendUid == uid) {
            return error(ERR_NO_USER, "用户不存在");
        }
        JSONObject data = new JSONObject();
        data.put("requestId", store.openAnswerExchange(uid, friendUid, question));
        data.put("question", question);
        return ok(data);
    }

    private JSONObject replyAnswerQuestion(Map<String, String> form, int uid) {
        String answer = form.getOrDefault("answer", "").trim();
        synchronized (store) {
            JSONObject exchange = store.answerExchange(parseInt(form.get("requestId")));
            if (exchange == null || exchange.getIntValue("toUid") != uid) {
                return error(ERR_METHOD, "该提问已失效");
            }
            if (answer.isEmpty()) {
                return error(ERR_METHOD, "请先填写答案");
            }
            if (exchange.containsKey("reply")) {
                return error(ERR_METHOD, "已经回答过了");
            }
            exchange.put("reply", answer);
            JSONObject data = new JSONObject();
            data.put("question", exchange.getString("question"));
            data.put("answer", answer);
            return ok(data);
        }
    }

    private JSONObject roamSettings(Map<String, String> form, int uid) {
        int friendUid = parseInt(form.get("friendUid"));
        if (store.userByUid(friendUid) == null) {
            return error(ERR_NO_USER, "用户不存在");
        }
        return ok(store.roamSettings(uid, friendUid));
    }

    /** Sets how long a chat roams; a choice above the user's noble level is refused. */
    private JSONObject setRoamType(Map<String, String> form, int uid) {
        int friendUid = parseInt(form.get("friendUid"));
        if (store.userByUid(friendUid) == null) {
            return error(ERR_NO_USER, "用户不存在");
        }
        synchronized (store) {
            JSONObject option = store.roamOption(parseInt(form.get("roamTimeType")));
            if (option == null) {
                return error(ERR_METHOD, "没有这个漫游时长");
            }
            if (store.userByUid(uid).getIntValue("nobleLevel") < option.getIntValue("minNobleLevel")) {
                return error(ERR_METHOD, "开通会员后可设置" + option.getString("name"));
            }
            store.setRoamType(uid, friendUid, option.getIntValue("roamTimeType"));
            return ok(null);
        }
    }

    private static JSONObject unknown(String method) {
        return error(ERR_METHOD, "unknown method: " + method);
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The room to enter (chat.room.detail): 4005 when there is no such room; a room with a password
     * is locked, and entering it needs that password (4005 when another one is given).
     */
    private JSONObject roomDetail(Map<String, String> form, int uid) {
        JSONObject room = store.roomDetail(form.getOrDefault("roomId", ""), uid);
        if (room == null) {
            return error(ERR_ROOM, "房间不存在或已关闭");
        }
        String password = room.getString("password");
        room.remove("password");
        String given = form.get("password");
        if (password != null && !password.isEmpty() && given != null && !given.equals(password)) {
            return error(ERR_ROOM, "房间密码错误");
        }
        VoiceRoomApi.enter(store, room, uid);
        MarryStageApi.intoDetail(store, room, uid);
        return ok(room);
    }

    static JSONObject ok(Object data) {
        JSONObject answer = new JSONObject(true);
        answer.put("errCode", 0);
        answer.put("errMsg", "");
        answer.put("data", data);
        return answer;
    }

    static JSONObject error(int code, String msg) {
        JSONObject answer = new JSONObject(true);
        answer.put("errCode", code);
        answer.put("errMsg", msg);
        answer.put("data", null);
        return answer;
    }

    private static String readAll(InputStream in) throws IOException {
        return new String(readAllBytes(in), StandardCharsets.UTF_8);
    }

    private static byte[] readAllBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        parseInto(body, form);
        return form;
    }

    private static void parseInto(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(key, value);
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
