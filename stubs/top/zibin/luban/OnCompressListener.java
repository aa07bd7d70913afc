// Stand-in for Luban top.zibin.luban.OnCompressListener (not served by Maven Central): called on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
