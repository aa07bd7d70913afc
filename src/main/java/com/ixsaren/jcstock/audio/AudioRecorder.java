/*
 * Contract RecordButton drives: prepare and start on press, getAmplitude polled while held, stop
 * on release, then cancel or getFilePath.
 */
package com.ixsaren.jcstock.audio;

/**
 * 自定义录音接口
 *
 */
public interface AudioRecorder {
    void prepare();
    void start();
    double getAmplitude();
    void stop();
    void cancel();
    String getFilePath();
}
