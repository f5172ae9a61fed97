/*
 * Gives the OCR model loader, through LocalModelParams, what it needs for the bank-frame model:
 * the packaged zip asset, the folder names it uses, the model version and CommonCV init options.
 */
package app.ocr.bankframe;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.ant.phone.xmedia.algorithm.CommonCV;
import com.mpaas.ocradapter.api.model.LocalModelParams;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":com-mpaas-ocr-model-bankframe")
public class BankFrameModelParams extends LocalModelParams<CommonCV.Options> {

    @Override
    public String getModelDirName() {
        return "model_bankframe";
    }

    @Override
    public String getModelDestDir() {
        return "OCRBankFrame";
    }

    @Override
    public String getAssetModelFileName() {
        return "model_bankframe.zip";
    }

    @Override
    public String getModelVersion() {
        return "10.1.80.1";
    }

    public BankFrameModelParams() {
        // The constant 16 is passed straight to LocalModelParams and is given no meaning here; the
        // label count is set afterwards on the inherited field.
        super(1 << 4);
        mExpectLabelCount = 1;
    }

    // 首次调用时创建并缓存初始化参数
    @Override
    public CommonCV.Options getInitOptions() {
        // After the first call the same Options object is returned, so any change a caller makes
        // to it is seen by every later caller.
        if (mInitOption == null) {
            CommonCV.Options initOption = new CommonCV.Options();
            initOption.algoConfig = "";
            initOption.xnnConfig = "";
            initOption.roiImageOutput = 1;

            mInitOption = initOption;
        }

        return mInitOption;
    }
}
