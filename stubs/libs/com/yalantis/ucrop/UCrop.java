// Stand-in for the uCrop library fork used by PictureSelector (com.yalantis.ucrop), for this project's build and
// tests. There is no crop screen: start() loads the source image through the app's UCropImageEngine (at most the
// max result size), cuts the largest centred area of the requested aspect ratio, writes it as JPEG to the
// destination Uri and hands the result to the fragment's onActivityResult the way the crop screen would
// (RESULT_OK with the output Uri and size, or RESULT_ERROR with the error). GIF/WebP sources are copied
// unchanged when isForbidCropGifWebp(true) was set.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Does the whole crop inside start(): each outcome is posted to the main looper and passed
 * straight to the fragment's onActivityResult. It therefore arrives after start() returns, and no
 * activity is launched.
 */
public class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Handler main = new Handler(Looper.getMainLooper());
        ContentResolver resolver = context.getContentResolver();
        String type = resolver.getType(source);
        String name = source.toString().toLowerCase();
        boolean gifOrWebp = (type != null && (type.endsWith("gif") || type.endsWith("webp")))
                || name.endsWith(".gif") || name.endsWith(".webp");
        if (options.forbidCropGifWebp && gifOrWebp) {
            try (InputStream in = "file".equals(source.getScheme())
                    ? new FileInputStream(source.getPath()) : resolver.openInputStream(source);
                 OutputStream out = openOutput(resolver)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            } catch (IOException | RuntimeException e) {
                main.post(() -> deliverError(fragment, requestCode, e));
                return;
            }
            main.post(() -> deliver(fragment, requestCode, 0, 0));
            return;
        }
        if (imageEngine == null) {
            main.post(() -> deliverError(fragment, requestCode, new IllegalStateException("no image engine")));
            return;
        }
        int maxW = options.maxWidth > 0 ? options.maxWidth : Integer.MAX_VALUE;
        int maxH = options.maxHeight > 0 ? options.maxHeight : Integer.MAX_VALUE;
        imageEngine.loadImage(context, source, maxW, maxH, bitmap -> {
            if (bitmap == null) {
                main.post(() -> deliverError(fragment, requestCode, new IOException("cannot load " + source)));
                return;
            }
            try {
                Bitmap cropped = crop(bitmap, maxW, maxH);
                try (OutputStream out = openOutput(resolver)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                main.post(() -> deliver(fragment, requestCode, cropped.getWidth(), cropped.getHeight()));
            } catch (IOException | RuntimeException e) {
                main.post(() -> deliverError(fragment, requestCode, e));
            }
        });
    }

    private OutputStream openOutput(ContentResolver resolver) throws IOException {
        return "file".equals(destination.getScheme())
                ? new FileOutputStream(destination.getPath()) : resolver.openOutputStream(destination);
    }

    private Bitmap crop(Bitmap bitmap, int maxW, int maxH) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (options.aspectX > 0 && options.aspectY > 0) {
            float ratio = options.aspectX / options.aspectY;
            if (w > h * ratio) {
                w = Math.round(h * ratio);
            } else {
                h = Math.round(w / ratio);
            }
        }
        Bitmap result = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        float scale = Math.min(1f, Math.min((float) maxW / w, (float) maxH / h));
        if (scale < 1f) {
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(w * scale)),
                    Math.max(1, Math.round(h * scale)), true);
        }
        return result;
    }

    @SuppressWarnings("deprecation")
    private void deliver(Fragment fragment, int requestCode, int width, int height) {
        // Only the Uri, the size and the aspect ratio are put here, while uCrop's crop screen also
        // returns the offsets of the cut area.
        Intent data = new Intent()
                .putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, width)
                .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, height)
                .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, height == 0 ? 0f : (float) width / height);
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
    }

    @SuppressWarnings("deprecation")
    private void deliverError(Fragment fragment, int requestCode, Throwable error) {
        fragment.onActivityResult(requestCode, RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, error));
    }

    public static class Options {
        private float aspectX;
        private float aspectY;
        private int maxWidth;
        private int maxHeight;
        private boolean forbidCropGifWebp;

        /**
         * Ignored in this stub, while in uCrop it hides the crop screen's bottom controls.
         */
        public void setHideBottomControls(boolean hide) {
        }

        public void withAspectRatio(float x, float y) {
            aspectX = x;
            aspectY = y;
        }

        public void isForbidCropGifWebp(boolean forbid) {
            forbidCropGifWebp = forbid;
        }

        public void withMaxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
        }

        /**
         * Ignored in this stub, while in uCrop it limits how far the image can be zoomed on the
         * crop screen.
         */
        public void setMaxScaleMultiplier(float multiplier) {
        }
    }
}
