// Stand-in for the mPaaS OCR adapter: where a bundled recognition model lives and how the engine starts with it.
package com.mpaas.ocradapter.api.model;

public abstract class LocalModelParams<T> {
    protected final int mModelType;
    protected int mExpectLabelCount;
    protected T mInitOption;

    public LocalModelParams(int modelType) {
        mModelType = modelType;
    }

    public abstract String getModelVersion();

    public abstract String getModelDirName();

    public abstract String getModelDestDir();

    public abstract String getAssetModelFileName();

    public abstract T getInitOptions();
}
