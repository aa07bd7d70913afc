package callbacks;

import com.ixsaren.jcstock.busi.POJO.TMessage;

/**
 * Receives the outcome a model reports to its presenter: onSuccess for a reply with arg1 0,
 * onFailure for any other reply.
 */
public interface MessageHandler {

    void onSuccess(TMessage msg);

    void onFailure(TMessage msg);
}
