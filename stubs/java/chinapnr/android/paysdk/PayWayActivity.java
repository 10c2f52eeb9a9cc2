// Stand-in for chinapnr.android.paysdk.PayWayActivity (ChinaPnR payment SDK). No payment is made:
// the screen answers "unpaid" at once, finishing with RESULT_CANCELED and no result data.
package chinapnr.android.paysdk;

import android.app.Activity;
import android.os.Bundle;

public class PayWayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
