/*
 * Sends structured log records to Alibaba Cloud Log Service through its Android producer client,
 * as a singleton. init decrypts the access credentials with the supplied SecretDecryptor and sets
 * up a client with on-disk persistence; until that succeeds, client stays null and every logging
 * call returns without doing anything. logCode and logEvent both add the uid and any extras from
 * AnalyzeManager's config, so AnalyzeManager.init must have run first. log and logError funnel
 * into logEvent with an empty host and method.
 */
package me.prilatec.lib.analyze;

import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.aliyun.sls.android.producer.LogProducerResult;

import java.util.Map;

public class SlsLogger {

    public static final String TAG = "IL1Iii";

    LogProducerConfig config;
    LogProducerClient client;

    /**
     * Upper bound in characters on errorContent; truncate cuts longer text to its first 600
     * characters, so a 750-character message keeps 600.
     */
    private static final int MAX_CONTENT_LENGTH = 600;
    private static final String PLATFORM = "android";

    private static final String LOGSTORE = "app-logs";
    private static final String EMPTY = "";
    private static final String PROJECT = "we-log";
    private static final String ENDPOINT = "log-global.aliyuncs.com";


    /**
     * Decodes the access key id and secret handed to {@link #init}.
     */
    public interface SecretDecryptor {
        String decrypt(String secret);
    }

    private SlsLogger() {

    }

    public static class Holder {
        private static final SlsLogger INSTANCE = new SlsLogger();

        private Holder() {
        }
    }

    public static SlsLogger getInstance() {
        return SlsLogger.Holder.INSTANCE;
    }

    public static String truncate(String content) {
        // A null content throws NullPointerException here.
        if (content.length() <= MAX_CONTENT_LENGTH) {
            return content;
        }
        return content.substring(0, MAX_CONTENT_LENGTH);
    }

    public void logError(String resType, String errorContent) {
        logEvent(resType, EMPTY, EMPTY, errorContent);
    }

    /** A plain record, under the name the report page logs by. */
    public void log(String resType, String content) {
        logError(resType, content);
    }

    public void init(SecretDecryptor secretCallback, String id, String secret) {
        try {
            // Both id and secret go through the decryptor before use, so callers pass them in
            // encoded form.
            config = new LogProducerConfig(ENDPOINT, PROJECT, LOGSTORE,secretCallback.decrypt(id),secretCallback.decrypt(secret));
            config.setPersistent(1);
            config.setPersistentFilePath(AnalyzeManager.getInstance().getConfig().getContext().getExternalCacheDir()+"/log.dat");
            config.setPersistentForceFlush(1);
            // Persisted logs are capped at 10 files of 1 MiB (1024 * 1024 bytes) each and at 65536
            // records.
            config.setPersistentMaxFileCount(10);
            config.setPersistentMaxFileSize(1024 * 1024);
            config.setPersistentMaxLogCount(65536);
            client = new LogProducerClient(config, new LogProducerCallback() {
                @Override
                public void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes) {
                    Log.d("LogProducerCallback",
                            String.format("%s %s %s %s %s", LogProducerResult.fromInt(resultCode), reqId, errorMessage, logBytes, compressedBytes));
                }
            });
        } catch (LogProducerException e) {
            // On failure this call does not assign client, so if no earlier init succeeded, later
            // logCode and logEvent calls do nothing.
            e.printStackTrace();
        }
    }

    public void logCode(String resType, String host, String method, int code, String streamId) {
        if(client==null){
            return;
        }
        com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
        log.putContent("uid",""+AnalyzeManager.getInstance().getConfig().uid);
        log.putContent("resType", resType);
        log.putContent("host", host);
        log.putContent("method", method);
        log.putContent("code", code + "");
        log.putContent("streamId", streamId);
        Map<String,String> map = AnalyzeManager.getInstance().getConfig().getExtras();
        // Each extra is added after the fixed fields and before client_type.
        if(map!=null&&!map.isEmpty()){
            for(String key:map.keySet()){
                log.putContent(key, map.get(key));
            }
        }
        log.putContent("client_type", PLATFORM);
        AnalyzeManager.getInstance().getLogUtil().d(TAG,"zego code:"+code);
        client.addLog(log, 1);
    }

    public void logEvent(String resType, String host, String method, String errorContent) {
        if(client==null){
            return;
        }
        // Truncation happens before both the record and the debug log line, so both see at most
        // 600 characters.
        errorContent = truncate(errorContent);
        com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
        log.putContent("resType", resType);
        log.putContent("host", host);
        log.putContent("method", method);
        log.putContent("errorContent", errorContent);
        log.putContent("uid",""+AnalyzeManager.getInstance().getConfig().uid);
        Map<String,String> map = AnalyzeManager.getInstance().getConfig().getExtras();
        if(map!=null&&!map.isEmpty()){
            for(String key:map.keySet()){
                log.putContent(key, map.get(key));
            }
        }
        log.putContent("client_type", PLATFORM);
        // The debug line goes through AnalyzeManager's LogUtil, which must be set.
        AnalyzeManager.getInstance().getLogUtil().d(TAG,errorContent);
        client.addLog(log, 1);
    }
}
