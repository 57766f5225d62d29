/*
 * Wraps the platform CountDownTimer and reports each tick to an onTimeHandle as the number of
 * whole intervals left, then signals the end. Duration and tick rate are fixed by the super
 * constructor.
 */
package com.alsaria.app.timecountUtil;

import android.os.CountDownTimer;

public class TimeCountUtil extends CountDownTimer {
    private onTimeHandle timeHandle;
    private long millisInFuture;
    private long countDownInterval;

    public TimeCountUtil(long millisInFuture, long countDownInterval, onTimeHandle timeHandle) {
        super(millisInFuture, countDownInterval);
        this.countDownInterval = countDownInterval;
        this.timeHandle = timeHandle;
    }

    public void setMillisInFuture(long millisInFuture){
        this.millisInFuture = millisInFuture;
    }

    /**
     * Only changes the divisor used in onTick; the tick frequency stays as passed to super.
     */
    public void setCountDownInterval(long countDownInterval){
        this.countDownInterval = countDownInterval;
    }

    @Override
    public void onTick(long l) {//l代表剩余时间
        // Integer division truncates: with a 1000 ms interval, 4500 ms remaining reports 4.
        timeHandle.onTimeTick(l / countDownInterval);
    }

    @Override
    public void onFinish() {
        timeHandle.onTimeFinish();
    }

    public interface onTimeHandle {
        public void onTimeTick(long second);//剩余的间隔数

        public void onTimeFinish();//时间结束后会执行的事件
    }
}
