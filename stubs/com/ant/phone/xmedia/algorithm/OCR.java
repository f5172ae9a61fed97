// Stand-in for the mPaaS OCR engine (xMedia): the start options of its text recognizer. No engine runs here.
package com.ant.phone.xmedia.algorithm;

public class OCR {

    public static class Options {
        public String algoConfig;
        public String xnnConfig;
        public int roiImageOutput;
        public int resultImageOutput;
    }
}
