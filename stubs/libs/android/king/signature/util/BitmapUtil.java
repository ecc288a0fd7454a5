// Stand-in for the handwriting signature pad library (android.king.signature), for this project's build and
// tests.
package android.king.signature.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** A copy of the bitmap drawn over a solid background colour. */
    public static Bitmap drawBgToBitmap(Bitmap bitmap, int color) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }
}
