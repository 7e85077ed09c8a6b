// Stand-in for com.kofigyan.stateprogressbar.StateProgressBar (library not served): a row of
// numbered state circles, those up to the current state filled, with a description under each.
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StateProgressBar extends View {
    public enum StateNumber {
        ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final int DEFAULT_MAX_STATES = 4;

    private int currentState = 1;
    private String[] descriptions = new String[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StateProgressBar(Context context) {
        super(context);
    }

    /**
     * The attributes reach only View here, whereas the library reads its state count, colours and
     * texts from its own XML attributes.
     */
    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurrentStateNumber(StateNumber state) {
        currentState = state.getValue();
        invalidate();
    }

    public int getCurrentStateNumber() {
        return currentState;
    }

    public void setStateDescriptionData(String[] data) {
        descriptions = data == null ? new String[0] : data.clone();
        requestLayout();
        invalidate();
    }

    private int stateCount() {
        // The circle count comes from the descriptions and current state, with four at least,
        // whereas the library sets it through setMaxStateNumber.
        return Math.max(descriptions.length, Math.max(currentState, DEFAULT_MAX_STATES));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int wanted = (int) (72 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = stateCount();
        float density = getResources().getDisplayMetrics().density;
        float radius = 12 * density;
        float cellWidth = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / count;
        float cy = getPaddingTop() + radius + 2 * density;
        paint.setStrokeWidth(3 * density);
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            boolean done = i < currentState;
            int color = done ? Color.rgb(229, 57, 53) : Color.GRAY;
            if (i > 0) {
                paint.setColor(color);
                canvas.drawLine(cx - cellWidth + radius, cy, cx - radius, cy, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * density);
            canvas.drawText(String.valueOf(i + 1), cx, cy + 4 * density, paint);
            if (i < descriptions.length && descriptions[i] != null) {
                float y = cy + radius + 4 * density;
                for (String line : descriptions[i].split("\n")) {
                    y += 14 * density;
                    if (!line.isEmpty()) {
                        canvas.drawText(line, cx, y, paint);
                    }
                }
            }
        }
    }
}
