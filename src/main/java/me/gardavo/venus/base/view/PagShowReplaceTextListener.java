package me.gardavo.venus.base.view;

import org.libpag.PAGFile;
import org.libpag.PAGText;

/** Puts the given text in the first text layer of a PAG file before it plays. */
public class PagShowReplaceTextListener implements DynamicImageView.PagShowListener {

    private final String text;

    public PagShowReplaceTextListener(String text) {
        this.text = text;
    }

    @Override
    public void onPagShow(PAGFile pagFile) {
        if (pagFile == null || text == null || pagFile.numTexts() <= 0) return;
        PAGText pagText = pagFile.getTextData(0);
        if (pagText == null) return;
        pagText.text = text;
        pagFile.replaceText(0, pagText);
    }
}
