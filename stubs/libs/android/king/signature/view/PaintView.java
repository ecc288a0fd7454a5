// Stand-in for the handwriting signature pad library (android.king.signature), for this project's build and
// tests: a View that records finger strokes into a bitmap of the size given to init().
package android.king.signature.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PaintView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF drawnArea = new RectF();
    private Bitmap bitmap;
    private Canvas canvas;
    private boolean empty = true;
    private boolean areaSet;
    private float lastX;
    private float lastY;

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(10);
    }

    /** Sets the pad size; a non-null path names an image file drawn first, scaled to the pad. */
    public void init(int width, int height, String path) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        empty = true;
        areaSet = false;
        if (path != null) {
            Bitmap image = BitmapFactory.decodeFile(path);
            if (image != null) {
                canvas.drawBitmap(image, null, new Rect(0, 0, width, height), null);
                empty = false;
                drawnArea.set(0, 0, width, height);
                areaSet = true;
            }
        }
        requestLayout();
        invalidate();
    }

    public void setPaintWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public boolean isEmpty() {
        return empty;
    }

    /** The drawing (transparent where nothing was drawn); cropped to the strokes' bounds when crop is true. */
    public Bitmap buildAreaBitmap(boolean crop) {
        if (bitmap == null) return null;
        if (!crop || empty) return bitmap.copy(Bitmap.Config.ARGB_8888, false);
        float half = paint.getStrokeWidth() / 2;
        int left = Math.max(0, (int) Math.floor(drawnArea.left - half));
        int top = Math.max(0, (int) Math.floor(drawnArea.top - half));
        int right = Math.min(bitmap.getWidth(), (int) Math.ceil(drawnArea.right + half));
        int bottom = Math.min(bitmap.getHeight(), (int) Math.ceil(drawnArea.bottom + half));
        if (right <= left || bottom <= top) return bitmap.copy(Bitmap.Config.ARGB_8888, false);
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (bitmap == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(resolveSize(bitmap.getWidth(), widthMeasureSpec),
                    resolveSize(bitmap.getHeight(), heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (bitmap != null) c.drawBitmap(bitmap, 0, 0, null);
        c.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canvas == null) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                addPoint(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                addPoint(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                addPoint(x, y);
                canvas.drawPath(path, paint);
                path.reset();
                empty = false;
                break;
            default:
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void addPoint(float x, float y) {
        if (areaSet) {
            drawnArea.union(x, y);
        } else {
            drawnArea.set(x, y, x, y);
            areaSet = true;
        }
    }
}
