/*
 * Implements ApiClient.ResponseCallback with empty bodies, so both success and failure results are
 * discarded.
 */
package unnamed;

public final class EmptyAuthCallback implements ApiClient.ResponseCallback {
    @Override
    public final void onSuccess(String message, String extra) {
    }

    @Override
    public final void onFailure(String errorMessage) {
    }
}
