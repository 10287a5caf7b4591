// Stand-in for the Meiqia chat SDK's init callback: the client id on success, or a code and message.
package callback;

public interface InitCallback {

    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
