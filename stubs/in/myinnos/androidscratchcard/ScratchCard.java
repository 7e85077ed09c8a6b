// Stand-in for in.myinnos.androidscratchcard.ScratchCard (library not served): a layer drawn from
// a drawable that the finger scratches away; the listener hears the share scratched off so far.
package in.myinnos.androidscratchcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchCard extends View {
    public interface OnScratchListener {
        void onScratch(ScratchCard scratchCard, float visiblePercent);
    }

    private Drawable scratchDrawable;
    private OnScratchListener listener;
    private Bitmap layer;
    private Canvas layerCanvas;
    private final Path path = new Path();
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScratchCard(Context context) {
        this(context, null);
    }

    public ScratchCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(30 * context.getResources().getDisplayMetrics().density);
    }

    public void setScratchDrawable(Drawable drawable) {
        scratchDrawable = drawable;
        if (layer != null) {
            fillLayer();
        }
        invalidate();
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
            fillLayer();
        }
    }

    private void fillLayer() {
        layer.eraseColor(Color.TRANSPARENT);
        if (scratchDrawable != null) {
            scratchDrawable.setBounds(0, 0, layer.getWidth(), layer.getHeight());
            scratchDrawable.draw(layerCanvas);
        } else {
            layer.eraseColor(Color.LTGRAY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layerCanvas == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                layerCanvas.drawPath(path, erasePaint);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                layerCanvas.drawPath(path, erasePaint);
                path.reset();
                invalidate();
                if (listener != null) {
                    listener.onScratch(this, scratchedShare());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Share of the layer cleared, from a grid of samples. */
    private float scratchedShare() {
        int step = Math.max(1, Math.min(layer.getWidth(), layer.getHeight()) / 20);
        int total = 0;
        int cleared = 0;
        for (int x = 0; x < layer.getWidth(); x += step) {
            for (int y = 0; y < layer.getHeight(); y += step) {
                total++;
                if (Color.alpha(layer.getPixel(x, y)) == 0) {
                    cleared++;
                }
            }
        }
        return total == 0 ? 0f : (float) cleared / total;
    }
}
