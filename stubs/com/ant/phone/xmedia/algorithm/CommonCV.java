// Stand-in for the mPaaS OCR engine (xMedia): the start options of its frame detector. No engine runs here.
package com.ant.phone.xmedia.algorithm;

public class CommonCV {

    public static class Options {
        public String algoConfig;
        public String xnnConfig;
        public int roiImageOutput;
    }
}
