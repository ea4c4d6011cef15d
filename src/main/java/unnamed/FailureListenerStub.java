/*
 * Huawei task failure listener that ignores the exception, so a failed task has no effect here.
 */
package unnamed;

import com.huawei.hmf.tasks.OnFailureListener;

public final class FailureListenerStub implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
    }
}
