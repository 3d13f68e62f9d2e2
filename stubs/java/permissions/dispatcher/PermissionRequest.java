// Stand-in for PermissionsDispatcher (permissions.dispatcher.PermissionRequest): a pending request shown in a rationale.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
