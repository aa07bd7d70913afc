/*
 * Draws one cubic Bezier segment through four touch points as a run of dots whose stroke width
 * moves from a start width to an end width.
 */
package com.ixsaren.jcstock.view.sign;

import android.graphics.Canvas;
import android.graphics.Paint;

// 三次贝塞尔曲线，4个控制点
public class BezierSegment {
    private TouchPoint p0, p1, p2, p3;// 控制点
    /**
     * Truncated sum of the three leg lengths. Points at x 0, 3, 6 and 10 on one line give 3+3+4 =
     * 10 dots, and coincident points give none.
     */
    private int steps;// 需要从控制点画几个笔迹

    // 构建4个控制点，起点还一个点，终点一个点
    public BezierSegment(TouchPoint p0, TouchPoint p1, TouchPoint p2, TouchPoint p3) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        // 获得需要几个画笔迹的点
        steps = (int) (p0.distanceTo(p1) + p1.distanceTo(p2) + p2.distanceTo(p3));
    }

    /**
     * 画出这个笔迹
     *
     * @param canvas
     * @param paint
     * @param beginW 起点的宽度
     * @param endW   终点的宽度
     */
    public void drawCurve(Canvas canvas, Paint paint, float beginW, float endW) {
        // 起止宽度差
        float differW = (endW - beginW);

        // t runs 0, 1/steps, and so on up to but not including 1, so p3 itself is not drawn here.
        // The next segment starts at p3 and draws it at t = 0.
        for (int i = 0; i < steps; i += 1) {// 逐段画出笔迹
            // 通过当前点与所有点的长度以及当前值计算插值，根据插值可以通过拟合函数计算出X,Y 适配出笔迹
            float t = ((float) i) / steps;
            // 参数t属于[ 0-1] 时，对应x的取值范围是[p0.getX()-p3.getX]
            float tt = t * t;
            // Width follows t cubed, so it stays near beginW for most of the segment; at t = 0.5
            // only 0.125 of the difference is applied.
            float ttt = tt * t;
            float u = 1 - t;
            float uu = u * u;
            float uuu = uu * u;
            // 折中拟合，获取当前需要画笔迹的x,y坐标
            float x = (p0.getX() * uuu);// 0-1 的值，每个控制点对拟合的比例拟合对应的x
            x += 3 * uu * t * p1.getX();
            x += 3 * u * tt * p2.getX();
            x += ttt * p3.getX();
            float y = (uuu * p0.getY());
            y += 3 * uu * t * p1.getY();
            y += 3 * u * tt * p2.getY();
            y += ttt * p3.getY();
            // 设置当前的画笔的宽度

            paint.setStrokeWidth(ttt * differW + beginW);
            // 画出当前笔迹
            canvas.drawPoint(x, y, paint);
        }
    }

}
