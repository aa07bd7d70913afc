package com.ixsaren.jcstock.view.sign;

/**
 * 功能点类
 */
public class TouchPoint {
    private float x, y;// 当前点的坐标值
    private long time;// 当前点的事件时间
    // 传入X,Y的值，以及时间
    public TouchPoint(float x, float y, long time){
            super();
            this.x = x;
            this.y = y;
            this.time = time;
        }

        /**
         * Calculates the distance, in pixels, between two points.
         */
        protected float distanceTo(TouchPoint other) {
            float dx = x - other.getX();
            float dy = y - other.getY();

            return (float) Math.sqrt(dx * dx + dy * dy);
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        /**
         * Takes into account the timing values to return the speed, in
         * pixels/milisecond, between two points.
         */
        public float speedTo(TouchPoint other) {
            float distance = distanceTo(other);

            // Equal times divide by 1 instead of 0. The result is px per ms, e.g. 30 px over 15 ms
            // is 2, and it is negative unless this point is the later one.
            return distance
                    / ((time == other.time) ? 1 : time - other.time);
        }

        @Override
        public String toString() {
            return "(" + x + ", " + y + ") @ " + time;
        }

        /**
         * Leaves time at 0. SignatureView uses these for the bounds, where time is never read.
         */
        public TouchPoint(float x, float y) {
            super();
            this.x = x;
            this.y = y;
        }
}
