/*
 * Success listener for a Huawei HMF task that ignores the result.
 */
package unnamed;

import com.huawei.hmf.tasks.OnSuccessListener;

public final class EmptySuccessListener implements OnSuccessListener {
    @Override
    public final void onSuccess(Object result) {
    }
}
