// Stand-in for the PAG animation library: a loaded PAG file. Its layers need the native PAG decoder, which is
// not here, so a file that exists loads with no text layers, and one that doesn't loads as null.
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PAGFile {
    private final List<PAGText> texts = new ArrayList<>();

    private PAGFile() {
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream in = manager.open(fileName)) {
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }

    public int numTexts() {
        return texts.size();
    }

    public PAGText getTextData(int index) {
        return index >= 0 && index < texts.size() ? texts.get(index) : null;
    }

    public void replaceText(int index, PAGText text) {
        if (index >= 0 && index < texts.size() && text != null) {
            texts.set(index, text);
        }
    }
}
