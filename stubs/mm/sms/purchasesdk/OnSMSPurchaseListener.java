// Stand-in for the SMS billing SDK (billing): nothing is ever paid here, so every order is answered unpaid.
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {
    void onInitFinish(int statusCode);

    void onBillingFinish(int statusCode, HashMap payInfo);
}
