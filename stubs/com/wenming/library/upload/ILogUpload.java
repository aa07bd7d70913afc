// Stand-in for LogReport (wenming) com.wenming.library.upload.ILogUpload (not served by Maven Central): sends the log files somewhere.
package com.wenming.library.upload;

import java.io.File;

public interface ILogUpload {

    interface OnUploadFailedListener {
        void onFailed(String error);
    }

    void sendFile(File logDir, String description, OnUploadFailedListener onFailed);
}
