/*
 * Supplies local model parameters for the ID card OCR model, sharing version, directories and
 * asset with IdCardModelParamsA but differing in counts and detection settings.
 */
package ocr.idcard.model;

import com.ant.phone.xmedia.algorithm.OCR;
import com.mpaas.ocradapter.api.model.LocalModelParams;

public class IdCardModelParamsB
        extends LocalModelParams<OCR.Options> {

    public IdCardModelParamsB() {
        // This passes 1 to the superclass and expects 6 labels, against 2 and 3 in
        // IdCardModelParamsA.
        super(1);

        mExpectLabelCount = 6;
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
        // The options are built once and kept in mInitOption, so later calls return that cached
        // object.
        if (mInitOption == null) {
            OCR.Options options = new OCR.Options();

            // Dct_MinN is 5, Dct_MaxN is 10 and Dct_Conf is 0.05. The other JSON keys match the A
            // variant.
            options.algoConfig = "{\n" +
                    "\t\"OCR_Type\": 1,\n" +
                    "\t\"Dct_MinN\": 5,\n" +
                    "\t\"Dct_MaxN\": 10,\n" +
                    "\t\"Dct_Conf\": 0.05,\n" +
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
