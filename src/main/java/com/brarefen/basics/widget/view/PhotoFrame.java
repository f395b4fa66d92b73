/*
 * A RelativeLayout that centres its children and draws a frame around them. On each edge the frame
 * is two short grey line segments with a gap between them, and text is drawn in the top, bottom
 * and left gaps. onMeasure records width and height in fields, under wrap_content enlarged by four
 * margins, and onLayout and the draw helpers use them, so measuring must come before layout and
 * drawing. The frame is painted in dispatchDraw after the children, so it sits on top of them.
 */
package com.brarefen.basics.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;

public class PhotoFrame extends RelativeLayout {
    private Context context;
    private final static String TAG = "PhotoFrame";
    /**
     * Size from the last onMeasure. It is used instead of getWidth/getHeight for both layout and
     * drawing.
     */
    private int height;
    private int width;

    private Paint mOuterPainLine;
    private Paint mInnerPainLine;
    private Paint mTextPain;

    /**
     * 边框上下左右 文字
     */
    private String mTopText = "";
    private String mBottomText = "";
    private String mLeftText = "";
    private String mRightText = "";
    /**
     * 外边框与内边框的间距
     */
    private int mLineMargin = 0;
    /**
     * Margin in dp. It is converted to px in init and converted again in onMeasure.
     */
    private int mLineMarginDp = 20;
    /**
     * 内边框的宽度
     */
    private int mLineStrokeWidth = 0;

    public PhotoFrame(Context context) {
        super(context);
        init(context);
    }

    public PhotoFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Line thickness is 2dp. With a density of 3 that is 6px.
        mLineStrokeWidth =  ConvertUtils.dp2px(2);
        //内边框画笔
        mInnerPainLine = new Paint();
        mInnerPainLine.setColor(Color.parseColor("#7f7f7f"));
        mInnerPainLine.setStyle(Paint.Style.FILL_AND_STROKE);
        mInnerPainLine.setStrokeWidth(mLineStrokeWidth);
        mInnerPainLine.setTextSize(16);
        mInnerPainLine.setAntiAlias(true);

        //文字画笔
        mTextPain = new Paint();
        mTextPain.setTextSize(ConvertUtils.dp2px(16));
        mTextPain.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPain.setAntiAlias(true);
        mLineMargin = ConvertUtils.dp2px(mLineMarginDp);
    }

    /**
     * Stores the four labels and calls invalidate, which redraws them on the next pass.
     */
    public void setText(String top, String bottom, String left, String right) {

        mTopText = top;
        mBottomText = bottom;
        mLeftText = left;
        mRightText = right;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the frame lines and text paint over them.
        super.dispatchDraw(canvas);

        drawTop(canvas);        //上下左右的线
        drawBottom(canvas);
        drawLeft(canvas);
        drawRight(canvas);
    }

    /**
     * 画上面边框
     * 顶部画线  2根
     *
     * @param canvas
     */
    private void drawTop(Canvas canvas) {
        //1、画线
        //左侧
        canvas.drawLine(mLineMargin, mLineMargin, width / 5, mLineMargin, mInnerPainLine);
        //右侧
        canvas.drawLine(width - mLineMargin, mLineMargin, width - mLineStrokeWidth - width / 5, mLineMargin, mInnerPainLine);

        //画字
        float text_width = mTextPain.measureText(mTopText);
        Paint.FontMetrics fontMetrics = mTextPain.getFontMetrics();
        //居中x
        final float textX = (width - text_width) / 2;
        //居中y
        float baselineOffset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;//基线中间点的y轴计算公式  bottom为正值，其他为负值
        // This works out to margin + stroke + offset. The text's vertical centre lands near the
        // top line, in the gap between the two segments.
        float baseLine = (mLineMargin * 2 + mLineStrokeWidth * 2) / 2 + baselineOffset;  //y
        canvas.drawText(mTopText, textX, baseLine, mTextPain);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            int cl = 0, ct = 0, cr = 0, cb = 0;

            //居中
            cl = (this.width - child.getMeasuredWidth()) / 2;
            ct = (this.height - child.getMeasuredHeight()) / 2;
            cr = this.width / 2 + child.getMeasuredWidth() / 2;
            cb = this.height / 2 + child.getMeasuredHeight() / 2;

            child.layout(cl, ct, cr, cb);
        }
    }

    //下面边框
    private void drawBottom(Canvas canvas) {
        //画 线
        //左侧
        canvas.drawLine(mLineMargin, height - mLineMargin, width / 5, height - mLineMargin, mInnerPainLine);
        //右侧
        canvas.drawLine(width - mLineMargin, height - mLineMargin, width - mLineStrokeWidth - width / 5, height - mLineMargin, mInnerPainLine);
        //画 text
        float text_width = mTextPain.measureText(mBottomText);
        Paint.FontMetrics fontMetrics = mTextPain.getFontMetrics();
        //居中x
        float textX = (width - text_width) / 2;
        //居中y
        float baselineOffset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;//基线中间点的y轴计算公式  bottom为正值，其他为负值
        // This simplifies to height - margin + offset, which centres the text vertically on the
        // bottom line.
        float baseLine = (height * 2 - mLineMargin * 2) / 2 + baselineOffset;  //y
        canvas.drawText(mBottomText, textX, baseLine, mTextPain);

        Log.d(TAG, "baseLine：" + baseLine);
        Log.d(TAG, textX + "");
    }

    private void drawLeft(Canvas canvas) {
        // 画线
        //上侧
        canvas.drawLine(mLineMargin, mLineMargin, mLineMargin, height / 4, mInnerPainLine);
        //下侧
        canvas.drawLine(mLineMargin, height - mLineMargin, mLineMargin, height - height / 4 - mLineMargin, mInnerPainLine);
        //画字
        float text_width = mTextPain.measureText(mLeftText);
        Paint.FontMetrics fontMetrics = mTextPain.getFontMetrics();
        //画字******************
        canvas.rotate(-90);
        canvas.translate(-height, 0);  //转移画布  向左平移一个高度
        ///上下  中间
        float baselineOffset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float baseLine = (mLineMargin * 2 + mLineStrokeWidth * 2) / 2 + baselineOffset;  //y
        ///左右 中间
        float textX = (height - text_width) / 2;
        canvas.drawText(mLeftText, textX, baseLine, mTextPain);
        //画字******************
        canvas.translate(height, 0);  //轴向右平移
        canvas.rotate(90);
    }

    private void drawRight(Canvas canvas) {
        //画线
        //上侧
        canvas.drawLine(width - mLineMargin, mLineMargin, width - mLineMargin, height / 4, mInnerPainLine);
        //下
        canvas.drawLine(width - mLineMargin, height - mLineMargin, width - mLineMargin, height - height / 4 - mLineMargin, mInnerPainLine);
        mTextPain.measureText(mRightText);
        mTextPain.getFontMetrics();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // The margin is taken from the dp constant again rather than from mLineMargin, which gives
        // the same value.
        int mLine = ConvertUtils.dp2px(mLineMarginDp);
        // Under wrap_content, the height is taken from the first child, or 0 without one. Four
        // times the margin is added to each dimension to make room for the frame.
        if (modeHeight == MeasureSpec.AT_MOST) {   //wrap_content
            View childAt = getChildAt(0);
            System.out.println("getChildCount" + getChildCount());
            int height = childAt == null ? 0 : childAt.getMeasuredHeight();
            System.out.println("heightheight" + height);
            System.out.println("widthwidth" + (childAt == null ? 0 : childAt.getMeasuredWidth()));
            // The width from super.onMeasure grows by four margins as well. For example, a 600×800
            // child with a 60px margin gives a height of 1040.
            this.width = getMeasuredWidth() + mLine * 4;
            this.height = height + mLine * 4;
            setMeasuredDimension(width, this.height);   //wrap_content

        } else {                    //fill_parent  或者 指定宽高
            // Fixed or match_parent sizes are kept as the spec gives them; the frame is drawn
            // inside.
            this.width = getMeasuredWidth();
            this.height = getMeasuredHeight();

        }
    }
}
