/*
 * Supplies a bank-card OCR model's settings to LocalModelParams: a fixed version, the bundled zip
 * asset name, the extraction directory and the inner folder name, each returned from a private
 * constant. getInitOptions builds the OCR options once and caches them in the inherited
 * mInitOption.
 */
package quatelin;

import com.ant.phone.xmedia.algorithm.OCR;
import com.mpaas.ocradapter.api.model.LocalModelParams;

public class BankCardModelParams extends LocalModelParams<OCR.Options> {

    //模型版本
    private final static String modelVersion = "10.1.80.1";
    //模型的压缩文件名称
    private final static String assetModelFileName = "model_bank.zip";
    //模型解压后的存放目录
    private final static String modelDestDir = "model_bank";
    //模型解压前内部文件夹名称
    private final static String modelDirName = "model_bank";

    public BankCardModelParams() {
        super(0);
        mExpectLabelCount = 1;
    }

    @Override
    public String getModelVersion() {
        return modelVersion;
    }

    @Override
    public String getAssetModelFileName() {
        return assetModelFileName;
    }

    @Override
    public String getModelDestDir() {
        return modelDestDir;
    }

    @Override
    public String getModelDirName() {
        return modelDirName;
    }

    @Override
    public OCR.Options getInitOptions() {
        // Built only on the first call; later calls return the same cached Options object, so any
        // change a caller makes to it is seen by every later caller.
        if(null == mInitOption) {
            OCR.Options options = new OCR.Options();
            mInitOption = options;
            options.algoConfig = "";
            options.xnnConfig = "";
            options.roiImageOutput = 1;
            options.resultImageOutput = 1;
        }
        return mInitOption;
    }

}
