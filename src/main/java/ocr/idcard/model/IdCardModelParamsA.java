/*
 * Supplies local model parameters for an ID card OCR model. It gives a fixed version, model
 * directory, destination directory and bundled zip asset name, plus init options that are built
 * lazily.
 */
package ocr.idcard.model;

import com.ant.phone.xmedia.algorithm.OCR;
import com.mpaas.ocradapter.api.model.LocalModelParams;

public class IdCardModelParamsA
        extends LocalModelParams<OCR.Options> {

    public IdCardModelParamsA() {
        // This class passes 2 to the superclass and expects 3 labels, while IdCardModelParamsB
        // passes 1 and expects 6.
        super(2);

        mExpectLabelCount = 3;
    }

    @Override
    public String getModelVersion() {
        return "10.1.80.5";
    }

    @Override
    public String getModelDirName() {
        return "model_id";
    }

    @Override
    public String getModelDestDir() {
        return "OCRIdCard";
    }

    @Override
    public String getAssetModelFileName() {
        return "model_id.zip";
    }

    @Override
    public OCR.Options getInitOptions() {
        // The options are built on the first call and cached, so later calls return the same
        // object while mInitOption stays set.
        if (mInitOption == null) {
            OCR.Options options = new OCR.Options();

            // Here Dct_MinN is 1, Dct_MaxN is 4 and Dct_Conf is 0.1. The B variant uses 5, 10 and
            // 0.05.
            options.algoConfig = "{\n" +
                    "\t\"OCR_Type\": 1,\n" +
                    "\t\"Dct_MinN\": 1,\n" +
                    "\t\"Dct_MaxN\": 4,\n" +
                    "\t\"Dct_Conf\": 0.1,\n" +
                    "\t\"Dct_MaxWHR\": 40,\n" +
                    "\t\"TopK_Num\": 0,\n" +
                    "\t\"TopK_Type\": 3\n" +
                    "}";

            options.xnnConfig = "";
            options.roiImageOutput = 1;
            options.resultImageOutput = 0;

            mInitOption = options;
        }
        return mInitOption;
    }
}
