package callbacks;

import com.ixsaren.jcstock.busi.POJO.TMessage;

/**
 * Receives the replies of network requests. Each response listener hands its TMessage to
 * onMessage once; arg1 0 means success, any other value is the error code.
 */
public interface MessageListener {

    /**
     * Called with every reply. The default sends arg1 0 to onSuccess and everything else,
     * a null message included, to handleErrorMessage.
     */
    default void onMessage(TMessage msg) {
        if (msg != null && msg.arg1 == 0) {
            onSuccess(msg);
        } else {
            handleErrorMessage(msg);
        }
    }

    default void onSuccess(TMessage msg) {
    }

    default void handleErrorMessage(TMessage msg) {
    }
}
