/*
 * Checks BitmapUtils.decodeSampledBitmap against PNGs written on the fly, by the decoded width and
 * by a null result for an empty path.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    /**
     * TemporaryFolder gives each test fresh files and deletes them afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a PNG of the given width and 10 pixels high, saved at quality 100, and returns its
     * path.
     */
    private String pngOfWidth(int width) throws Exception {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void decodeSamplesDownPastTheCapAndRefusesNoPath() throws Exception {
        // 2400 wide under a cap of 1080 samples by ceil(2400 / 1080) = 3.
        assertEquals(800, BitmapUtils.decodeSampledBitmap(pngOfWidth(2400), 1080, 1920, Bitmap.Config.ARGB_8888).getWidth());
        // A cap above defaultMax falls back to defaultMax: 2400 / 1200 = 2.
        assertEquals(1200, BitmapUtils.decodeSampledBitmap(pngOfWidth(2400), 5000, 1200, Bitmap.Config.ARGB_8888).getWidth());
        // An empty path yields null rather than an exception.
        assertNull(BitmapUtils.decodeSampledBitmap("", 1080, 1920, Bitmap.Config.ARGB_8888));
    }
}
