// Stand-in for the SMS billing SDK (billing): nothing is ever paid here, so every order is answered unpaid.
package mm.sms.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * Unlike the real SDK, which answers later, this stub calls the listener at once on the caller's
 * thread, and every order comes back ORDER_UNPAID.
 */
public class SMSPurchase {
    public static final int INIT_OK = 100;
    public static final int ORDER_UNPAID = 401;

    private static final SMSPurchase instance = new SMSPurchase();

    public static SMSPurchase getInstance() {
        return instance;
    }

    public static String getReason(int statusCode) {
        switch (statusCode) {
            case INIT_OK:
                return "初始化成功";
            case ORDER_UNPAID:
                return "未付费";
            default:
                return "未知状态 " + statusCode;
        }
    }

    /**
     * The app ID and key are ignored here.
     */
    public void setAppInfo(String appId, String appKey) {
    }

    public void smsInit(Context context, OnSMSPurchaseListener listener) {
        listener.onInitFinish(INIT_OK);
    }

    public void smsOrder(Context context, String payCode, OnSMSPurchaseListener listener,
            String userData) {
        Log.d("SMSPurchase", "order " + payCode + ": unpaid");
        HashMap<String, String> payInfo = new HashMap<String, String>();
        payInfo.put("Paycode", payCode);
        listener.onBillingFinish(ORDER_UNPAID, payInfo);
    }
}
