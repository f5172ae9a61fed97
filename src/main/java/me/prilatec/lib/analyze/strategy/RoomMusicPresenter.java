package me.prilatec.lib.analyze.strategy;

import java.util.Collections;

/**
 * Uploads one file of a module (a log) to the analytics server, zipped beside it.
 */
public class RoomMusicPresenter extends AnalyzeStrategy {

    private final String moduleName;
    private final String filePath;
    private final String uploadUrl;

    public RoomMusicPresenter(String moduleName, String filePath, String uploadUrl) {
        this.moduleName = moduleName;
        this.filePath = filePath;
        this.uploadUrl = uploadUrl;
    }

    @Override
    protected void execute() {
        new ZipUploadStrategy(moduleName, uploadUrl, Collections.singletonList(filePath), filePath + ".zip").execute(null);
    }
}
