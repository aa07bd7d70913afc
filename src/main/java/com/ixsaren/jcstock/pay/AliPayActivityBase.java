/*
 * Base activity that runs Alipay SDK payments on a worker thread and handles their outcome on the
 * main thread through payHandler. payOrder sends an order string as given, while paySigned first
 * appends the URL-encoded sign and the sign type. Each result string is posted as an SDK_PAY_FLAG
 * message, parsed by AlipayResult and shown as a toast. On success the handler posts a
 * GetLevel2Event and finishes host with resultIntent, so subclasses must set host before a payment
 * can succeed.
 */
package com.ixsaren.jcstock.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.event.GetLevel2Event;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 支付宝支付基类：封装官方 SDK 调用与支付结果回调
 */
public class AliPayActivityBase extends JCFragmentActivity {

    /**
     * Returned to the caller through host.setResult when payment succeeds.
     */
    public Intent resultIntent;
    /**
     * The activity that is finished with RESULT_OK on success; it can differ from this activity.
     */
    public FragmentActivity host;

    private static final int SDK_PAY_FLAG = 1;
    public static final String EMPTY_TEXT = "";

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                AlipayResult payResult = new AlipayResult((String) msg.obj);
                payResult.getResult();
                String resultInfo = payResult.getResultStatus();

                String resultStatus = resultInfo;

                if (TextUtils.equals(resultStatus, "9000")) {
                    // 判断resultStatus 为9000则代表支付成功
                    Toast.makeText(AliPayActivityBase.this, "支付成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new GetLevel2Event());
                    host.setResult(RESULT_OK, resultIntent);
                    host.finish();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // 判断resultStatus 为“8000”则代表支付结果确认中
                    Toast.makeText(AliPayActivityBase.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                } else {
                    // 其他值就可以判断为支付失败
                    Toast.makeText(AliPayActivityBase.this, "支付失败", Toast.LENGTH_SHORT).show();

                }
            }
        }
    };

    /**
     * Shows the installed SDK's version string in a toast.
     */
    public void showSdkVersion() {
        PayTask payTask = new PayTask(this);
        String version = payTask.getVersion();
        Toast.makeText(this, version, Toast.LENGTH_SHORT).show();
    }

    /**
     * Always returns true without checking orderInfo; the outcome arrives later through
     * payHandler.
     */
    public boolean payOrder(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AliPayActivityBase.this);
                // pay blocks until the payment flow ends, which is why it runs on a separate
                // thread.
                String result = alipay.pay(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        return true;
    }

    /**
     * paySigned(签名后的支付请求信息，对orderInfo进行签名后的字符串)
     *
     * @param orderInfo 订单信息
     * @param sign      签名
     * @return 参数有效并已发起支付，返回true；参数为空，返回false
     */
    public boolean paySigned(String orderInfo, String sign) {

        // An empty order or signature returns false and starts no thread.
        if (null == orderInfo || orderInfo.isEmpty() || null == sign || sign.isEmpty()) {
            return false;
        }

        try {
            // The signature is URL-encoded because it is embedded in an &-separated string; if
            // encoding fails the raw signature is used.
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // E.g. orderInfo a="1" with sign x+y gives a="1"&sign="x%2By"&sign_type="RSA".
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignTypeParam();

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AliPayActivityBase.this);
                String result = alipay.pay(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

        return true;
    }

    private String getSignTypeParam() {
        // The sign type is fixed, so every signed request declares RSA.
        return "sign_type=\"RSA\"";
    }
}
