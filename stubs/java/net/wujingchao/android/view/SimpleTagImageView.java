// Stand-in for SimpleTagImageView (net.wujingchao.android.view): an ImageView that can show a short text tag on a corner band.
package net.wujingchao.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/** With the tag on, a red band across the top-left corner carries the tag text in white. */
public class SimpleTagImageView extends ImageView {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();
    private boolean tagEnable;
    private String tagText;

    /**
     * The attrs go to ImageView only; none of the library's own tag attributes are read, so the
     * band colour, text size, corner and distance are fixed here, and a tag shows only after
     * setTagEnable(true) and setTagText are called in code.
     */
    public SimpleTagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        bandPaint.setColor(Color.parseColor("#E53935"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setTagEnable(boolean tagEnable) {
        this.tagEnable = tagEnable;
        invalidate();
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!tagEnable || tagText == null || tagText.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float near = 20 * density;
        float far = 40 * density;
        band.reset();
        band.moveTo(near, 0);
        band.lineTo(far, 0);
        band.lineTo(0, far);
        band.lineTo(0, near);
        band.close();
        canvas.drawPath(band, bandPaint);
        canvas.save();
        float middle = (near + far) / 4;
        canvas.rotate(-45, middle, middle);
        canvas.drawText(tagText, middle, middle - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        canvas.restore();
    }
}
